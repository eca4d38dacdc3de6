/*
 * Lists every state the vehicle data screen can be in, as one sealed hierarchy a consumer can
 * match exhaustively with when. Some states carry option lists to fill the selectors. Others carry
 * one FieldError per missing required field, ask for navigation, or carry a value to display.
 * Stateless cases are singleton objects. The rest are plain classes, so two instances with the
 * same payload are not equal.
 */
package com.elvotec.frakcio_accesos.ui.registration.vehicle

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.utils.FieldError

sealed class VehicleDataState : State {

    class ConfigureFields(val configurableFields: ConfigurableField) : VehicleDataState()

    class FillVehicleVehicles(val vehicles: List<Vehicle>) : VehicleDataState()

    class FillVehicleTypes(val vehicleTypes: List<VehicleType>) : VehicleDataState()

    class FillVehicleBrands(val vehicleBrands: List<VehicleBrand>) : VehicleDataState()

    class FillColors(val colors: List<Color>) : VehicleDataState()

    object NoCurrentRegistration : VehicleDataState()
    /**
     * Each required field has its own error class, so a when can route every FieldError to the
     * matching input without inspecting the error itself.
     */
    class RequiredPlates(val error: FieldError) : VehicleDataState()
    class RequiredType(val error: FieldError) : VehicleDataState()
    class RequiredBrand(val error: FieldError) : VehicleDataState()
    class RequiredColor(val error: FieldError) : VehicleDataState()
    class RequiredVehiclePhoto(val error: FieldError) : VehicleDataState()
    class RequiredVehicleFrontPlatesPhoto(val error: FieldError) : VehicleDataState()
    class RequiredVehicleBackPlatesPhoto(val error: FieldError) : VehicleDataState()

    object NavigateToPersonalDataScreen : VehicleDataState()
    object NavigateToNewRegistrationScreen : VehicleDataState()

    object Init : VehicleDataState()

    class ShowSelectedVehicle(val vehicle: Vehicle) : VehicleDataState()
    /**
     * Only the typed plates are carried, and they may be null. ShowSelectedVehicle carries a whole
     * Vehicle instead.
     */
    class ShowWroteVehicle(val plates: String?) : VehicleDataState()

    class ShowRestoredData(val registrationData: CompleteRegistration) : VehicleDataState()
    class ShowSelectedVehicleType(val vehicleType: VehicleType) : VehicleDataState()

    class ShowSelectedVehicleBrand(val vehicleBrand: VehicleBrand) : VehicleDataState()

    class ShowSelectedColor(val color: Color) : VehicleDataState()
    /**
     * urlLocalService is nullable and is delivered together with the guest list in a single state.
     */
    class ShowAlertWithPossibleGuests(
        val urlLocalService: String?,
        val guests: List<Guest>
    ) : VehicleDataState()

}
