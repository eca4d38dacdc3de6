/*
 * Runs the vehicle step of a registration. It loads which vehicle fields are required, fills the
 * catalog pickers, tracks the user's picks and photo flags, and saves them onto the current
 * registration, moving on to the personal data screen once the save succeeds. Every action arrives
 * through onAction, and many of them start a coroutine that collects a repository flow and pushes
 * one VehicleDataState per emission through renderOnView. The required-field rules all read
 * configurableFields, so until ConfigureFields has delivered a value no field counts as required
 * and validation passes. Restoring a saved registration, or falling back to the current
 * invitation's plate, re-renders earlier input and may feed a SetVehicle back through onAction.
 */
package com.elvotec.frakcio_accesos.ui.registration.vehicle

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository
import com.elvotec.frakcio_accesos.data.repositories.VehiclesRepository
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleData
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity.REQUIRED
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleDataStorageEntity
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.CancelRegistration
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.FillCatalogs
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.GetPossibleGuests
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.RestoreInfoIfAvailable
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.SaveVehicleData
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.SetBrand
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.SetColor
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.SetGuest
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.SetType
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.SetVehicle
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.SetVehicleBackPlatesPhoto
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.SetVehicleFrontPlatesPhoto
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataAction.SetVehiclePhoto
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.ConfigureFields
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.FillColors
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.FillVehicleBrands
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.FillVehicleTypes
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.FillVehicleVehicles
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.NavigateToNewRegistrationScreen
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.NavigateToPersonalDataScreen
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.ShowAlertWithPossibleGuests
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.ShowRestoredData
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.ShowSelectedColor
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.ShowSelectedVehicle
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.ShowSelectedVehicleBrand
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.ShowSelectedVehicleType
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataState.ShowWroteVehicle
import com.elvotec.frakcio_accesos.utils.FieldError

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The dispatcher is handed to BaseViewModel, and the unqualified launch calls below start their
 * coroutines in the scope that BaseViewModel provides.
 */
class VehicleDataViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val catalogsRepository: CatalogsRepository,
    private val registrationRepository: RegistrationRepository,
    private val invitationRepository: InvitationRepository,
    private val notificationRepository: NotificationsRepository,
    private val guestsRepository: GuestsRepository,
    private val vehiclesRepository: VehiclesRepository
) : BaseViewModel<VehicleDataState, VehicleDataAction>(dispatcher) {
    override val mutableState = MutableStateFlow<VehicleDataState>(VehicleDataState.Init)

    /**
     * Holds the latest configuration from configureFields. While it is null, each ?.xState ==
     * REQUIRED test below is false, so no getter flags an error and validateFields returns true.
     */
    private var configurableFields: ConfigurableField? = null

    // Getters flag required fields that are still missing; setters clear the flag.
    private var vehicle: Vehicle? = null
        set(value) {
            field = value
            // Runs on every assignment, null included, so SetVehicle(null) also clears the plates
            // error.
            renderOnView(VehicleDataState.RequiredPlates(FieldError.NoError))
        }
        get() {
            // Flags an error when no vehicle is set, or for a vehicle whose id is -1 and whose
            // plates are null or empty.
            if (configurableFields?.platesState == REQUIRED && (field == null || field?.id == -1L) && field?.plates.isNullOrEmpty()) {
                renderOnView(VehicleDataState.RequiredPlates(FieldError.Empty))
            }
            // Unlike the other getters, this one returns the stored vehicle even after flagging
            // it: a vehicle with id -1 and plates "" comes back as is. A vehicle with id 7 and
            // empty plates is not flagged here at all, yet validateFields still rejects it.
            return field
        }
    /**
     * Same pattern as vehicle: any read while the type is required and unset renders
     * RequiredType(Empty), so reading the property has a side effect. validateFields reads it this
     * way, which means a failed check also shows the error.
     */
    private var vehicleType: VehicleType? = null
        set(value) {
            field = value
            renderOnView(VehicleDataState.RequiredType(FieldError.NoError))
        }
        get() {
            if (configurableFields?.vehicleTypeState == REQUIRED && field == null) {
                renderOnView(VehicleDataState.RequiredType(FieldError.Empty))
                return null
            } else {
                return field
            }
        }
    private var vehicleBrand: VehicleBrand? = null
        set(value) {
            field = value
            renderOnView(VehicleDataState.RequiredBrand(FieldError.NoError))
        }
        get() {
            if (configurableFields?.brandState == REQUIRED && field == null) {
                renderOnView(VehicleDataState.RequiredBrand(FieldError.Empty))
                return null
            } else {
                return field
            }
        }
    private var vehicleColor: Color? = null
        set(value) {
            field = value
            renderOnView(VehicleDataState.RequiredColor(FieldError.NoError))
        }
        get() {
            if (configurableFields?.colorState == REQUIRED && field == null) {
                renderOnView(VehicleDataState.RequiredColor(FieldError.Empty))
                return null
            } else {
                return field
            }
        }

    /**
     * Photo steps are tracked only as taken or not taken. The paths themselves live in the
     * internal properties below, and validation never checks them.
     */
    private var vehiclePhotoIsTaken = false
        set(value) {
            field = value
            renderOnView(VehicleDataState.RequiredVehiclePhoto(FieldError.NoError))
        }
        get() {
            if (configurableFields?.vehiclePhotoState == REQUIRED && !field) {
                renderOnView(VehicleDataState.RequiredVehiclePhoto(FieldError.Empty))
                return false
            } else {
                return field
            }
        }
    private var vehicleFrontPlatesIsTaken = false
        set(value) {
            field = value
            renderOnView(VehicleDataState.RequiredVehicleFrontPlatesPhoto(FieldError.NoError))
        }
        get() {
            if (configurableFields?.frontPlatePhotoState == REQUIRED && !field) {
                renderOnView(VehicleDataState.RequiredVehicleFrontPlatesPhoto(FieldError.Empty))
                return false
            } else {
                return field
            }
        }
    private var vehicleBackPlatesIsTaken = false
        set(value) {
            field = value
            renderOnView(VehicleDataState.RequiredVehicleBackPlatesPhoto(FieldError.NoError))
        }
        get() {
            if (configurableFields?.backPlatePhotoState == REQUIRED && !field) {
                renderOnView(VehicleDataState.RequiredVehicleBackPlatesPhoto(FieldError.Empty))
                return false
            } else {
                return field
            }
        }
    /**
     * Has no getter check. Every assignment, null included, launches saveGuestOnRegistration,
     * which reads this property again and does nothing when it is null.
     */
    private var guest: Guest? = null
        set(value) {
            field = value
            saveGuestOnRegistration()
        }

    /**
     * Set from outside the class or by restoreInfo, and copied as they are into VehicleData by
     * saveData.
     */
    internal var vehiclePhoto: String? = null
    internal var frontPlatesPhoto: String? = null
    internal var backPlatesPhoto: String? = null


    /**
     * Several setters carry side effects (clearing an error flag or saving the guest), so a plain
     * assignment here is enough to update the view or the registration.
     */
    override fun onAction(action: VehicleDataAction) {
        when (action) {
            is SaveVehicleData -> saveData()
            is SetGuest -> guest = action.guest
            is SetVehicle -> {
                // Setting vehicle first clears the plates error. The three lookups that follow
                // only render the selected type, brand and color; they do not assign vehicleType,
                // vehicleBrand or vehicleColor, and a null id skips its lookup.
                vehicle = action.vehicle
                getSelectedVehicleType(action.vehicle?.idTypeVehicle)
                getSelectedVehicleBrand(action.vehicle?.idBrandVehicle)
                getSelectedColor(action.vehicle?.idColor)
            }
            is SetType -> vehicleType = action.type
            is SetBrand -> vehicleBrand = action.brand
            is SetColor -> vehicleColor = action.color
            is SetVehiclePhoto -> vehiclePhotoIsTaken = action.isTaken
            is SetVehicleFrontPlatesPhoto -> vehicleFrontPlatesIsTaken = action.isTaken
            is SetVehicleBackPlatesPhoto -> vehicleBackPlatesIsTaken = action.isTaken

            GetPossibleGuests -> getPossibleGuests()
            VehicleDataAction.ConfigureFields -> configureFields()
            FillCatalogs -> fillCatalogs()
            CancelRegistration -> cancelRegistration()
            RestoreInfoIfAvailable -> restoreInfo()
        }
    }

    /**
     * Each emission replaces configurableFields before the view is told, so a validation run after
     * the render already sees the new rules. Sending this action again starts a second collector
     * alongside the first.
     */
    private fun configureFields() = launch {
        catalogsRepository.getConfigurableFields().collect {
            configurableFields = it
            renderOnView(ConfigureFields(it))
        }
    }


    /**
     * Starts four separate coroutines, so the four Fill states may reach the view in any order.
     * Repeated calls add more collectors, and none of the earlier jobs is kept or cancelled here.
     */
    private fun fillCatalogs() {
        getVehicles()
        getTypes()
        getBrands()
        getColors()
    }

    /**
     * Renders the stored vehicle list once for each emission of the repository flow.
     */
    private fun getVehicles() = launch {
        vehiclesRepository.getStoredVehicles().collect {
            renderOnView(FillVehicleVehicles(it))
        }
    }

    /**
     * Reading vehicle here goes through its getter, so with required plates and no usable vehicle
     * it also renders RequiredPlates(Empty). A vehicle without guests renders nothing.
     */
    private fun getPossibleGuests() = launch {
        vehicle?.guests?.let { guestsIds ->
            val urlLocalService =
                catalogsRepository.getConfigLocalService()?.urlLocalService
            guestsRepository.getGuestsBy(guestsIds).collect {
                renderOnView(ShowAlertWithPossibleGuests(urlLocalService, it))
            }
        }
    }

    private fun getTypes() = launch {
        catalogsRepository.getVehicleTypes().collect {
            renderOnView(FillVehicleTypes(it))
        }
    }

    private fun getBrands() = launch {
        catalogsRepository.getVehicleBrands().collect {
            renderOnView(FillVehicleBrands(it))
        }
    }

    private fun getColors() = launch {
        catalogsRepository.getColors().collect {
            renderOnView(FillColors(it))
        }
    }

    /**
     * The else-if chain stops at the first missing required field, and only the getters it reached
     * have rendered their error. Example: plates and type required, plates "ABC", type unset. The
     * plates test passes, reading vehicleType renders RequiredType(Empty) and false is returned,
     * while brand, color and photos are never read.
     */
    private fun validateFields(): Boolean {
        // Checks plates directly instead of relying on the vehicle getter, which flags only a null
        // vehicle or one with id -1.
        if (configurableFields?.platesState == REQUIRED && vehicle?.plates.isNullOrEmpty()) {
            return false
        } else if (configurableFields?.vehicleTypeState == REQUIRED && vehicleType == null) {
            return false
        } else if (configurableFields?.brandState == REQUIRED && vehicleBrand == null) {
            return false
        } else if (configurableFields?.colorState == REQUIRED && vehicleColor == null) {
            return false
        } else if (configurableFields?.vehiclePhotoState == REQUIRED && !vehiclePhotoIsTaken) {
            return false
        } else if (configurableFields?.frontPlatePhotoState == REQUIRED && !vehicleFrontPlatesIsTaken) {
            return false
        } else if (configurableFields?.backPlatePhotoState == REQUIRED && !vehicleBackPlatesIsTaken) {
            return false
        }

        return true
    }

    /**
     * Validation runs before the registration id is fetched. Without a current id, or when
     * saveVehicleDataRegistration returns false, nothing is rendered and the screen stays where it
     * is.
     */
    private fun saveData() = launch {
        if (validateFields()) {
            // Fields that are not required may still be null here and are saved as null. The
            // getters are read again, but after validation has passed none of them renders an
            // error.
            registrationRepository.getCurrentRegistrationId()?.let { idRegistration ->
                val data =
                    VehicleData(
                        idRegistration,
                        vehicle?.plates,
                        vehicleType?.id,
                        vehicleBrand?.id,
                        vehicleColor?.id,
                        vehiclePhoto,
                        frontPlatesPhoto,
                        backPlatesPhoto
                    )
                if (
                    registrationRepository.saveVehicleDataRegistration(data)
                ) {
                    renderOnView(NavigateToPersonalDataScreen)
                }
            }
        }
    }

    /**
     * Copies the chosen guest's id, name, id number and cached photo paths into PersonalData for
     * the current registration. The save result is ignored and nothing is rendered.
     */
    private fun saveGuestOnRegistration() = launch {
        registrationRepository.getCurrentRegistrationId()?.let { idRegistration ->
            guest?.let { guest ->
                with(guest) {
                    PersonalData(
                        idRegistration,
                        id,
                        name,
                        idNumber,
                        facePhotoCache,
                        idPhotoCache
                    ).let {
                        registrationRepository.savePersonalDataRegistration(it)
                    }
                }
            }
        }
    }

    /**
     * The invitation and notification are cleared, and the view navigates, only when the
     * registration delete returns true. A missing id or a failed delete leaves everything in
     * place.
     */
    private fun cancelRegistration() = launch {
        registrationRepository.getCurrentRegistrationId()?.let { idRegistration ->
            if (registrationRepository.deleteCurrentRegistration(idRegistration)) {
                invitationRepository.deleteCurrentInvitation()
                notificationRepository.deleteCurrentNotification()
                renderOnView(NavigateToNewRegistrationScreen)
            }
        }
    }

    /**
     * A null registration emission is ignored. With stored vehicle data, the photo paths are
     * restored but the three IsTaken flags keep their current values; without vehicle data, the
     * invitation's plate is tried instead.
     */
    private fun restoreInfo() = launch {
        registrationRepository.getCurrentRegistrationId()?.let { registrationId ->
            registrationRepository.getCurrentRegistration(registrationId).collect { registration ->
                registration?.let { restored ->
                    restored.vehicleData?.let {
                        vehiclePhoto = it.vehiclePhoto
                        frontPlatesPhoto = it.frontPlatesPhoto
                        backPlatesPhoto = it.backPlatesPhoto
                        // Runs in its own coroutine, so its Show states can arrive before or after
                        // the ShowRestoredData below.
                        getSelectedVehicle(it.plates)
                        // checkInvitationInfo also runs for restored vehicle data, but only when
                        // renderOnView returns null.
                        if (renderOnView(ShowRestoredData(restored)) == null) {
                            checkInvitationInfo()
                        }
                    } ?: checkInvitationInfo()
                }
            }
        }
    }

    /**
     * A plate that matches a stored vehicle renders that vehicle and its type, brand and color; an
     * unknown plate renders ShowWroteVehicle with the typed text. Neither branch assigns the
     * vehicle property, so the plates check still depends on a SetVehicle action.
     */
    private fun getSelectedVehicle(plates: String?) = launch {
        plates?.let {
            vehiclesRepository.getVehicleBy(it).collect { vehicle ->
                vehicle?.let { selected ->
                    renderOnView(ShowSelectedVehicle(selected))
                    getSelectedVehicleType(selected.idTypeVehicle)
                    getSelectedVehicleBrand(selected.idBrandVehicle)
                    getSelectedColor(selected.idColor)
                } ?: renderOnView(ShowWroteVehicle(plates))
            }
        }
    }

    /**
     * A null id starts a coroutine that ends without rendering. Otherwise every emission is
     * rendered and the result is not stored in this class; the brand and color lookups below
     * follow the same shape.
     */
    private fun getSelectedVehicleType(vehicleTypeId: Long?) = launch {
        vehicleTypeId?.let {
            catalogsRepository.getVehicleTypeBy(it).collect { vehicleType ->
                renderOnView(ShowSelectedVehicleType(vehicleType))
            }
        }
    }

    private fun getSelectedVehicleBrand(vehicleBrandId: Long?) = launch {
        vehicleBrandId?.let {
            catalogsRepository.getVehicleBrandBy(it).collect { vehicleBrand ->
                renderOnView(ShowSelectedVehicleBrand(vehicleBrand))
            }
        }
    }

    private fun getSelectedColor(colorId: Long?) = launch {
        colorId?.let {
            catalogsRepository.getColorBy(it).collect { color ->
                renderOnView(ShowSelectedColor(color))
            }
        }
    }

    /**
     * Each invitation emission with a plate builds a CompleteRegistration holding only that plate,
     * renders it like restored data, then looks the plate up. An invitation without a plate
     * renders nothing.
     */
    private fun checkInvitationInfo() = launch {
        invitationRepository.getCurrentInvitation().collect { invitation ->
            invitation?.plate?.let {
                val restoredData = CompleteRegistration(
                    vehicleData = VehicleDataStorageEntity(
                        plates = it
                    )
                )
                renderOnView(ShowRestoredData(restoredData))
                // A collect inside a collect suspends the outer collector until this vehicle flow
                // completes, so later invitation emissions wait behind it.
                vehiclesRepository.getVehicleBy(it).collect { vehicle ->
                    vehicle?.let {
                        // Goes through onAction, so a match is handled like any other SetVehicle
                        // action: vehicle is set, the plates error is cleared, and type, brand and
                        // color are looked up.
                        onAction(
                            SetVehicle(vehicle)
                        )
                    }
                }
            }
        }
    }
}
