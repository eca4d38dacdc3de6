/*
 * Runs the send-notification form: the screen sends actions to onAction, and the view model
 * answers by rendering states. FillCatalogs starts collecting the notification types and houses,
 * and choosing a house starts collecting that house's residents. Four nullable selections hold the
 * form, and their accessors emit field-error states. SendNotification checks the four fields,
 * reads the session token and condominium id, posts the request, and turns the result into a
 * navigation state or an error state.
 */
package com.elvotec.frakcio_accesos.ui.notifications.send

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository
import com.elvotec.frakcio_accesos.data.repositories.UserRepository
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.domain.ResultData.Failure
import com.elvotec.frakcio_accesos.domain.ResultData.Success
import com.elvotec.frakcio_accesos.framework.retrofit.requests.NotificationMessageRequest
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsAction.SetHouse
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsAction.SetMessage
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsAction.SetNotificationType
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsAction.SetResident
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.DataBaseError
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.FillHouses
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.FillNotificationTypes
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.FillResidents
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.Init
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.Loading
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.NavigateToSuccessfulScreen
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.NoInternetConnection
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.RequiredHouse
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.RequiredMessage
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.RequiredNotificationType
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.RequiredResident
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.ServerError
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsState.SetDefaultMessage
import com.elvotec.frakcio_accesos.utils.FieldError.Empty
import com.elvotec.frakcio_accesos.utils.FieldError.NoError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.UnknownHostException
import javax.inject.Inject

class SendNotificationsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val catalogsRepository: CatalogsRepository,
    private val userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository,
) : BaseViewModel<SendNotificationsState, SendNotificationsAction>(dispatcher) {

    // Setting a required field clears its error; reading an unset one reports it as empty.
    private var type: NotificationType? = null
        set(value) { field = value
            renderOnView(RequiredNotificationType(NoError))}
        get() {
            // Every read runs this check, including the reads in validateFields and in building
            // the request, so a null type gets its Empty error rendered again each time.
            if (field == null) renderOnView(RequiredNotificationType(Empty))
            return field
        }

    private var house: House? = null
        set(value) { field = value
            renderOnView(RequiredHouse(NoError))}
        get() {
            if (field == null) renderOnView(RequiredHouse(Empty))
            return field
        }

    private var resident: Resident? = null
        set(value) { field = value
            renderOnView(RequiredResident(NoError))}
        get() {
            if (field == null) renderOnView(RequiredResident(Empty))
            return field
        }

    private var message: String? = null
        set(value) { field = value
            renderOnView(RequiredMessage(NoError))}
        get() {
            // Blank text also counts as missing, so a message of only spaces is flagged Empty and
            // fails validation.
            if (field.isNullOrBlank()) renderOnView(RequiredMessage(Empty))
            return field
        }

    /**
     * The screen starts in Init until an action renders something else.
     */
    override val mutableState = MutableStateFlow<SendNotificationsState>(Init)

    override fun onAction(action: SendNotificationsAction) {
        when (action) {
            SendNotificationsAction.FillCatalogs -> {
                getNotificationTypes()
                getHouses()
            }
            is SetNotificationType -> {
                type = action.type
                // After a non-null type is set, its message fills the text box, or an empty string
                // if the type has none. Setting a null type renders NoError from the setter, then
                // Empty from this getter read, and clears the default message.
                renderOnView(SetDefaultMessage(type?.message?: ""))
            }
            is SetHouse -> {
                house = action.house
                // The house id is taken from the action, not from the getter, so a null house
                // skips loading residents without flagging an Empty error.
                getResidents(idHouse = action.house?.id)
            }
            is SetResident -> { resident = action.resident }
            is SetMessage -> { message = action.message }
            SendNotificationsAction.SendNotification -> {
                sendNotification()
            }
        }
    }

    /**
     * launch is the kotlinx extension on CoroutineScope, called on this view model. The collector
     * stays active and renders a new FillNotificationTypes for every emission.
     */
    private fun getNotificationTypes() = launch {
        catalogsRepository.notificationTypes.collect { types ->
            renderOnView(FillNotificationTypes(types))
        }
    }

    private fun getHouses() = launch {
        catalogsRepository.houses.collect { houses ->
            renderOnView(FillHouses(houses))
        }
    }

    /**
     * With a null id the coroutine ends at once and nothing is rendered.
     */
    private fun getResidents(idHouse: Long?) = launch {
        if (idHouse != null ) {
            catalogsRepository.getResidents(idHouse = idHouse).collect { residents ->
                renderOnView(FillResidents(residents))
            }
        }
    }

    private fun sendNotification() = launch {
        with(renderOnView(Loading(true))) {
            // On failed validation, loading is turned off again before returning, so the screen is
            // not left in its loading state.
            if (!validateFields()) {
                renderOnView(Loading(false))
                return@launch
            }
            // Without a session token or selected condominium, nothing is sent; loading is turned
            // off and DataBaseError follows, as on a failed send.
            val token = userRepository.getSessionToken() ?: run {
                renderOnView(Loading(false))
                renderOnView(DataBaseError)
                return@launch
            }
            val idCondominium = userRepository.getSelectedCondominiumId() ?: run {
                renderOnView(Loading(false))
                renderOnView(DataBaseError)
                return@launch
            }
            // The non-null assertions depend on validateFields having just passed. Each getter is
            // read again here.
            notificationsRepository.sendNotificationMessage(
                token = token,
                idCondominium = idCondominium,
                request = NotificationMessageRequest(
                    type?.id!!,
                    house?.id!!,
                    resident?.idResident!!,
                    message!!
                )
            ).collect { status ->
                if (status is Success) {
                    // Loading is not turned off on success. The screen is expected to move on
                    // through navigation instead.
                    renderOnView(NavigateToSuccessfulScreen)
                } else if (status is Failure) {
                    renderOnView(Loading(false))
                    // An unresolved host is reported as no connection. A Retrofit HttpException,
                    // which comes from a non-successful HTTP response, is reported as a server
                    // error. Any other throwable falls through to DataBaseError.
                    if (status.throwable is UnknownHostException) {
                        renderOnView(NoInternetConnection)
                    } else if (status.throwable is HttpException) {
                        renderOnView(ServerError)
                    } else {
                        renderOnView(DataBaseError)
                    }
                }
            }
        }
    }

    /**
     * The checks short-circuit, so a failed send flags only the first missing field in the order
     * type, house, resident, message. For example, with type and house set but no resident, only
     * the resident is flagged and the message getter is never read.
     */
    private fun validateFields(): Boolean =
        (type != null && house != null && resident != null && !message.isNullOrBlank())

}
