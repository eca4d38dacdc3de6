/*
 * Lists every event the vehicle-data screen can send to its view model: setup steps, field changes
 * from the form, guest selection, and requests to save, cancel or restore earlier input.
 */
package com.elvotec.frakcio_accesos.ui.registration.vehicle

import com.elvotec.frakcio_accesos.arch.Action
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleType

sealed class VehicleDataAction : Action {

    object ConfigureFields : VehicleDataAction()
    object FillCatalogs : VehicleDataAction()

    /**
     * Nullable payloads let a field be cleared as well as set.
     */
    class SetVehicle(val vehicle: Vehicle?) : VehicleDataAction()
    class SetType(val type: VehicleType?) : VehicleDataAction()
    class SetBrand(val brand: VehicleBrand?) : VehicleDataAction()
    class SetColor(val color: Color?) : VehicleDataAction()
    /**
     * Photo actions carry only whether the picture was taken, not the image itself.
     */
    class SetVehiclePhoto(val isTaken: Boolean) : VehicleDataAction()
    class SetVehicleFrontPlatesPhoto(val isTaken: Boolean) : VehicleDataAction()
    class SetVehicleBackPlatesPhoto(val isTaken: Boolean) : VehicleDataAction()
    class SetGuest(val guest: Guest) : VehicleDataAction()

    object GetPossibleGuests : VehicleDataAction()
    object CancelRegistration : VehicleDataAction()
    object SaveVehicleData : VehicleDataAction()
    object RestoreInfoIfAvailable : VehicleDataAction()
}
