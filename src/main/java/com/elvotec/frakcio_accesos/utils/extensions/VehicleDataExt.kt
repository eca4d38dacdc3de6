/*
 * Maps a nullable Room vehicle entity to the domain VehicleData with named arguments, so field
 * order does not matter; a null entity maps to null.
 */
package com.elvotec.frakcio_accesos.utils.extensions

import com.elvotec.frakcio_accesos.domain.VehicleData
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleDataStorageEntity

fun VehicleDataStorageEntity?.toDomain(): VehicleData? =
    if (this != null) {
        // The ids and photo fields pass through as the entity holds them; this mapping does no
        // lookup or validation.
        VehicleData(
            registrationId = registrationId,
            plates = plates,
            vehicleTypeId = vehicleTypeId,
            vehicleBrandId = vehicleBrandId,
            colorId = colorId,
            vehiclePhoto = vehiclePhoto,
            frontPlatesPhoto = frontPlatesPhoto,
            backPlatesPhoto = backPlatesPhoto
        )
    } else {
        null
    }
