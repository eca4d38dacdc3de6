/*
 * Collects the visit details of an access registration (house, resident, reason, visitor count and
 * badge), checks them against a field configuration loaded from the catalogs repository, and saves
 * them to the current registration. The view sends actions to onAction, which either stores a
 * value through a property setter or starts a coroutine that collects a repository flow and pushes
 * each result to the view as a VisitDataState. The five backing properties share one pattern:
 * setters clear the field's error, and getters report an Empty error when the configuration marks
 * the field REQUIRED and it has no value. Restoring prefills the screen from saved visit data,
 * else from the current invitation, else from the current notification.
 */
package com.elvotec.frakcio_accesos.ui.registration.visit

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity
import com.elvotec.frakcio_accesos.domain.VisitData
import com.elvotec.frakcio_accesos.utils.FieldError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * dispatcher is handed to BaseViewModel. The four repositories supply the catalogs, the
 * registration being built, and the invitation or notification used as prefill sources.
 */
class VisitDataViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val catalogsRepository: CatalogsRepository,
    private val registrationRepository: RegistrationRepository,
    private val invitationRepository: InvitationRepository,
    private val notificationsRepository: NotificationsRepository
) : BaseViewModel<VisitDataState,
        VisitDataAction>(dispatcher) {

    /**
     * Stays null until ConfigureFields emits. While it is null no field counts as REQUIRED, so
     * every getter returns its value without flagging anything and validateFields passes.
     */
    private var configurableFields: ConfigurableField? = null
    override val mutableState = MutableStateFlow<VisitDataState>(VisitDataState.Init)

    /**
     * Reading this property has a side effect: each read while the house is required and unset
     * sends a RequiredHouse Empty error to the view.
     */
    private var house: House? = null
        set(value) {
            field = value
            // Any assignment, null included, clears the error, so choosing and then clearing a
            // house hides the message until the next read.
            renderOnView(VisitDataState.RequiredHouse(FieldError.NoError))
        }
        get() {
            if (configurableFields?.houseState == VisibilityStateEntity.REQUIRED && field == null) {
                renderOnView(VisitDataState.RequiredHouse(FieldError.Empty))
                return null
            }
            return field
        }

    private var resident: Resident? = null
        set(value) {
            field = value
            renderOnView(VisitDataState.RequiredResident(FieldError.NoError))
        }
        get() {
            // A missing resident, or a typed-in resident (id -1) with no name, is flagged, but the
            // value is still returned. Validation rejects it by its own checks, not by this result.
            if (configurableFields?.residentState == VisibilityStateEntity.REQUIRED) {
                if (field == null || (field?.idResident == -1L && field?.name.isNullOrEmpty())) {
                    renderOnView(VisitDataState.RequiredResident(FieldError.Empty))
                    return field
                }
            }
            return field
        }

    private var reason: Reason? = null
        set(value) {
            field = value
            renderOnView(VisitDataState.RequiredReason(FieldError.NoError))
        }
        get() {
            if (configurableFields?.reasonVisitState == VisibilityStateEntity.REQUIRED && field == null) {
                renderOnView(VisitDataState.RequiredReason(FieldError.Empty))
                return null
            }
            return field
        }

    private var visitorNumber: Int? = null
        set(value) {
            field = value
            renderOnView(VisitDataState.RequiredVisitorNumber(FieldError.NoError))
        }
        get() {
            if (configurableFields?.numberVisitorsState == VisibilityStateEntity.REQUIRED && field == null) {
                renderOnView(VisitDataState.RequiredVisitorNumber(FieldError.Empty))
                return null
            }
            return field
        }

    private var idBadge: String? = null
        set(value) {
            field = value
            renderOnView(VisitDataState.RequiredIdBadge(FieldError.NoError))
        }
        get() {
            // For the badge an empty string also counts as missing. When the badge is required, ""
            // comes back as null, which lets the plain null check in validateFields catch it.
            if (configurableFields?.badgeState == VisibilityStateEntity.REQUIRED && field.isNullOrEmpty()) {
                renderOnView(VisitDataState.RequiredIdBadge(FieldError.Empty))
                return null
            }
            return field
        }

    /**
     * Object actions are matched by equality and data-carrying actions by type. An action that
     * matches no branch is ignored.
     */
    override fun onAction(action: VisitDataAction) {
        when {
            action == VisitDataAction.FillCatalogs -> {
                getHouses()
                getReasons()
            }
            action is VisitDataAction.SetHouse -> {
                house = action.house
                // Each house change reloads the residents list. A null house id still launches a
                // coroutine, but it loads and renders nothing.
                getResidents(idHouse = action.house?.id)
            }
            action is VisitDataAction.SetResident -> resident = action.resident
            action is VisitDataAction.SetReason -> reason = action.reason
            action is VisitDataAction.SetVisitorNumber -> visitorNumber = action.visitorNumber
            action is VisitDataAction.SetIdBadge -> idBadge = action.idBadge
            action == VisitDataAction.ConfigureFields -> configureFields()
            action == VisitDataAction.SaveVisitData -> saveData()
            action == VisitDataAction.RestoreInfoIfAvailable -> restoreInfo()
        }
    }


    /**
     * Every emission replaces the stored configuration and reconfigures the view, so later reads
     * and validation use the latest configuration.
     */
    private fun configureFields() = launch {
        catalogsRepository.getConfigurableFields().collect {
            configurableFields = it
            renderOnView(VisitDataState.ConfigureFields(it))
        }
    }

    private fun getHouses() = launch {
        catalogsRepository.getHouses().collect {
            renderOnView(VisitDataState.FillHouses(it))
        }
    }

    private fun getResidents(idHouse: Long?) = launch {
        idHouse?.let { id ->
            catalogsRepository.getResidents(id).collect {
                renderOnView(VisitDataState.FillResidents(it))
            }
        }
    }

    private fun getReasons() = launch {
        catalogsRepository.getReasons().collect {
            renderOnView(VisitDataState.FillReasons(it))
        }
    }

    /**
     * Checks run in the order house, resident, reason, visitor number, badge, and stop at the
     * first failure. Because each check reads through the getters, only the fields up to and
     * including the first failing one get their Empty error shown. For example, if house and
     * reason are both required and unset, only the house error appears.
     */
    private fun validateFields(): Boolean {
        if (configurableFields?.houseState == VisibilityStateEntity.REQUIRED && house == null) return false
        else {
            if (configurableFields?.residentState == VisibilityStateEntity.REQUIRED) {
                // A resident with id -1 was typed in by name and is only valid with a name
                val wroteResidentWithName = resident?.idResident == -1L && !resident?.name.isNullOrEmpty()
                // A missing resident or a typed-in resident without a name fails this check.
                if (resident == null || (!wroteResidentWithName && resident?.idResident == -1L)) return false
            }
        }
        if (configurableFields?.reasonVisitState == VisibilityStateEntity.REQUIRED && reason == null) return false
        if (configurableFields?.numberVisitorsState == VisibilityStateEntity.REQUIRED && visitorNumber == null) return false
        if (configurableFields?.badgeState == VisibilityStateEntity.REQUIRED && idBadge == null) return false
        return true
    }

    /**
     * Example: when only the house is required and none is chosen, validateFields returns false,
     * the house error is rendered and nothing is saved.
     */
    private fun saveData() = launch {
        if (!validateFields()) return@launch

        val visitData = VisitData(
            houseId = house?.id,
            residentId = resident?.idResident,
            residentName = resident?.name,
            reasonId = reason?.id,
            numberVisitors = visitorNumber,
            idBadge = idBadge
        )

        // Without a current registration id the save stops here and nothing is rendered.
        val registrationId = registrationRepository.getCurrentRegistrationId() ?: return@launch
        visitData.registrationId = registrationId
        val saved = registrationRepository.saveVisitDataRegistration(visitData)

        // When the repository returns false, nothing is rendered and the view stays on this
        // screen.
        if (saved) {
            renderOnView(VisitDataState.NavigateToAdditionalDataScreen)
        }
    }

    /**
     * Saved visit data takes priority. When the registration has none, checkInvitationInfo runs,
     * and it falls back in turn to checkNotificationInfo. A null registration emission renders
     * nothing. Every emission repeats these steps and launches new lookup coroutines.
     */
    private fun restoreInfo() = launch {
        registrationRepository.getCurrentRegistrationId()?.let {
            registrationRepository.getCurrentRegistration(it).collect {
                when {
                    it != null -> {
                        when {
                            it.visitData != null -> {
                                // The three lookups run as separate coroutines, so their states
                                // can reach the view in an order that does not follow these calls,
                                // and can come before or after ShowRestoredData.
                                getSelectedUnity(it.visitData?.houseId)
                                getSelectedResident(
                                    it.visitData?.residentId,
                                    it.visitData?.residentName
                                )
                                getSelectedReason(it.visitData?.reasonId)
                                renderOnView(VisitDataState.ShowRestoredData(it)) ?: kotlin.run {
                                    checkInvitationInfo()
                                }
                            }
                            else -> checkInvitationInfo()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the saved house for an id. A null id renders nothing, and each catalog emission
     * renders again.
     */
    private fun getSelectedUnity(houseId: Long?) = launch {
        houseId?.let { id ->
            catalogsRepository.getHouseBy(id).collect {
                renderOnView(VisitDataState.ShowSelectedUnity(it))
            }
        }
    }

    /**
     * A resident id with no catalog match is shown as typed-in text using residentName. A null id
     * shows nothing at all.
     */
    private fun getSelectedResident(residentId: Long?, residentName: String?) = launch {
        residentId?.let { id ->
            catalogsRepository.getResidentBy(id).collect { resident ->
                resident?.let {
                    renderOnView(VisitDataState.ShowSelectedResident(resident))
                } ?: kotlin.run {
                    renderOnView(VisitDataState.ShowWroteResident(residentName))
                }
            }
        }
    }

    private fun getSelectedReason(reasonId: Long?) = launch {
        reasonId?.let { id ->
            catalogsRepository.getReasonBy(id).collect {
                renderOnView(VisitDataState.ShowSelectedReason(it))
            }
        }
    }

    /**
     * An invitation supplies only a house id and a resident id, so no typed-in name is passed.
     * When there is no current invitation, the notification is tried instead.
     */
    private fun checkInvitationInfo() = launch {
        invitationRepository.getCurrentInvitation().collect {
            when {
                it != null -> {
                    getSelectedUnity(it.houseId)
                    getSelectedResident(it.residentId, null) ?: kotlin.run {
                        checkNotificationInfo()
                    }
                }
                else -> checkNotificationInfo()
            }
        }
    }

    /**
     * This is the last prefill source, so a null notification leaves the fields empty. Unlike the
     * invitation path, it passes the resident name, so an unmatched resident can still be shown as
     * typed-in text.
     */
    private fun checkNotificationInfo() =
        launch {
            notificationsRepository.getCurrentNotification().collect {
                when {
                    it != null -> {
                        getSelectedUnity(it.houseId)
                        getSelectedResident(it.residentId, it.residentName)
                    }
                }
            }
        }
}
