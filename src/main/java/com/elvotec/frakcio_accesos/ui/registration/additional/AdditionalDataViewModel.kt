/*
 * Collects the observations text for the registration in progress, then saves it, marks the
 * registration completed and uploads it to the server. Actions arrive through onAction, each
 * launches its work, and results reach the view as AdditionalDataState values through
 * renderOnView. The required-observations check only applies after configureFields has received a
 * value, because configurableFields stays null until then. After a successful upload the local
 * registration, invitation and notification are deleted, and an entrance door may be opened before
 * the view moves to a new registration screen. restoreInfo refills the screen from stored
 * additional data, or else from the current notification's description.
 */
package com.elvotec.frakcio_accesos.ui.registration.additional

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository
import com.elvotec.frakcio_accesos.domain.ActionType
import com.elvotec.frakcio_accesos.domain.AdditionalData
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity
import com.elvotec.frakcio_accesos.framework.room.entities.AdditionalDataStorageEntity
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.utils.FieldError
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException

class AdditionalDataViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val catalogsRepository: CatalogsRepository,
    private val registrationRepository: RegistrationRepository,
    private val invitationRepository: InvitationRepository,
    private val notificationRepository: NotificationsRepository
) : BaseViewModel<AdditionalDataState, AdditionalDataAction>(dispatcher) {

    override val mutableState = MutableStateFlow<AdditionalDataState>(AdditionalDataState.Init)
    /**
     * Holds the last text passed through SetObservations and is null until the first one arrives.
     */
    private var observations: String? = null
    /**
     * Null until configureFields collects a value, and while it is null the observations are
     * treated as optional.
     */
    private var configurableFields: ConfigurableField? = null

    private fun setObservations(observations: String?) {
        this.observations = observations
        // Each edit clears any earlier empty-field error by emitting NoError.
        renderOnView(AdditionalDataState.RequiredObservations(FieldError.NoError))
    }

    private fun getObservations(): String? {
        // Getting the value has a side effect: when observations are REQUIRED and the text is null
        // or "", this renders an Empty error and returns null. Otherwise it returns the stored
        // text, which may be null when the field is not required.
        if (configurableFields?.observationsState == VisibilityStateEntity.REQUIRED && observations.isNullOrEmpty()) {
            renderOnView(AdditionalDataState.RequiredObservations(FieldError.Empty))
            return null
        }
        return observations
    }

    override fun onAction(action: AdditionalDataAction) {
        when (action) {
            AdditionalDataAction.ConfigureFields -> configureFields()
            is AdditionalDataAction.SaveAdditionalData -> saveData()
            is AdditionalDataAction.SetObservations -> setObservations(action.observations)
            AdditionalDataAction.RestoreInfoIfAvailable -> restoreInfo()
        }
    }

    private fun validateFields(): Boolean {
        // Three outcomes: required with text gives true; required without text gives false, and
        // getObservations has already rendered the Empty error; not required gives true. Example:
        // REQUIRED with "" fails the first check and returns false here.
        if (configurableFields?.observationsState == VisibilityStateEntity.REQUIRED && !getObservations().isNullOrEmpty()) return true
        if (configurableFields?.observationsState == VisibilityStateEntity.REQUIRED) return false
        return true
    }

    private fun saveData() = launch {
        // Invalid input stops the save before Loading is shown.
        if (!validateFields()) return@launch
        renderOnView(AdditionalDataState.Loading(true))
        // Validation has passed by this point, so this second getObservations call renders no
        // error.
        val additionalData = AdditionalData(
            observations = getObservations()
        )
        // With no current registration id, loading is hidden and nothing is saved.
        val currentRegistrationId = registrationRepository.getCurrentRegistrationId() ?: return@launch renderOnView(AdditionalDataState.Loading(false))
        additionalData.registrationId = currentRegistrationId
        // The order is fixed: save the additional data, mark the registration completed, then read
        // the full registration and upload it. A false result from either of the first two steps
        // only hides loading.
        if (registrationRepository.saveAdditionalDataRegistration(additionalData)) {
            if (registrationRepository.markRegistrationAsCompleted(currentRegistrationId)) {
                // Each non-null registration that this flow emits triggers its own upload.
                registrationRepository.getCurrentRegistration(currentRegistrationId).collect { completeRegistration ->
                    if (completeRegistration != null) {
                        registrationRepository.sendRegistrationToServer(completeRegistration)
                            .collect {
                                // On success loading is not hidden here; it is left to openDoor or
                                // to the navigation that follows.
                                if (it is ResultData.Success) {
                                    registrationRepository.deleteCurrentRegistration(currentRegistrationId)
                                    invitationRepository.deleteCurrentInvitation()
                                    notificationRepository.deleteCurrentNotification()
                                    checkIfDoorNeedsOpened(completeRegistration)
                                } else if (it is ResultData.Failure) {
                                    // A missing host is shown as no internet connection, and the
                                    // return skips the server-error state below.
                                    if (it.throwable is UnknownHostException) {
                                        renderOnView(AdditionalDataState.Loading(false))
                                        renderOnView(AdditionalDataState.NoInternetConnection)
                                        return@collect
                                    }
                                    // Failures other than UnknownHostException are shown as a
                                    // server error.
                                    renderOnView(AdditionalDataState.Loading(false))
                                    renderOnView(AdditionalDataState.ErrorSavingDataOnServer)
                                }
                            }
                    }
                }
            } else renderOnView(AdditionalDataState.Loading(false))
        } else renderOnView(AdditionalDataState.Loading(false))
    }

    fun checkIfDoorNeedsOpened(data: CompleteRegistration) = launch {
        catalogsRepository.getConfigLocalService().also { configLocalService ->
            configLocalService?.let {
                // With no local config, or with openDoors false, the view navigates straight away
                // without looking up a door.
                if (!configLocalService.openDoors) return@launch renderOnView(AdditionalDataState.NavigateToNewRegistrationScreen)
                // Looks up the ENTRANCE door that matches the registration type of the uploaded
                // registration.
                catalogsRepository.getDoorBy(ActionType.ENTRANCE, data.registration?.registrationType).collect { door ->
                    door?.let {
                        // When a door is found and openDoor returns non-null, this collector stops
                        // early and leaves navigation to openDoor. A null door falls through and
                        // navigates here.
                        if (openDoor(it) != null) return@collect
                    }
                    renderOnView(AdditionalDataState.NavigateToNewRegistrationScreen)
                }
            } ?: renderOnView(AdditionalDataState.NavigateToNewRegistrationScreen)
        }
    }

    fun openDoor(door: Door) = launch {
        registrationRepository.openDoor(door).collect { apiResponse ->
            renderOnView(AdditionalDataState.Loading(false))
            when (apiResponse) {
                is ResultData.Success -> {
                    apiResponse.value.let {
                        // A success whose status is false still shows the server's message as an
                        // open-door error.
                        if (!it.status) {
                            renderOnView(AdditionalDataState.ErrorOpenDoor(it.message))
                        }
                    }
                }
                is ResultData.Failure -> {
                    // Failures other than UnknownHostException or HttpException show no message.
                    if (apiResponse.throwable is UnknownHostException) renderOnView(AdditionalDataState.NoInternetConnectionToast)
                    else if (apiResponse.throwable is HttpException) renderOnView(AdditionalDataState.ErrorOnServerToast)
                }
            }

            // Navigation happens after every response, whatever the outcome.
            renderOnView(AdditionalDataState.NavigateToNewRegistrationScreen)
        }
    }

    private fun configureFields() = launch {
        catalogsRepository.getConfigurableFields().collect {
            // Each emission replaces the stored configuration, so later validation uses the newest
            // one.
            configurableFields = it
            renderOnView(AdditionalDataState.ConfigureFields(it))
        }
    }

    private fun restoreInfo() = launch {
        // Nothing is rendered when there is no current registration.
        val currentRegistrationId = registrationRepository.getCurrentRegistrationId() ?: return@launch
        registrationRepository.getCurrentRegistration(currentRegistrationId).collect { completeRegistration ->
            if (completeRegistration != null) {
                // Stored additional data takes precedence, and the notification is only checked
                // when it is null.
                if (completeRegistration.additionalData != null) {
                    return@collect renderOnView(AdditionalDataState.ShowRestoredData(completeRegistration))
                }
                checkNotificationInfo()
            }
        }
    }

    fun checkNotificationInfo() = launch {
        // A null notification renders nothing. Otherwise its description is wrapped in a
        // CompleteRegistration holding only observations, so the view can reuse ShowRestoredData.
        notificationRepository.getCurrentNotification().collect { notification ->
            if (notification != null) {
                renderOnView(
                    AdditionalDataState.ShowRestoredData(
                        CompleteRegistration(
                            additionalData = AdditionalDataStorageEntity(
                                observations = notification.description
                            )
                        )
                    )
                )
            }
        }
    }
}
