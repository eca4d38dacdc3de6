/*
 * Converts vehicles between the storage entity and the domain Vehicle. The id, plates, color,
 * brand and type ids, guests and status pass across unchanged. Only updatedAt changes form: epoch
 * milliseconds in storage and a Date in the domain. The list methods apply these conversions
 * element by element.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleStorageEntity
import java.util.Date
import javax.inject.Inject

class VehicleStorageMapper
@Inject constructor() : EntityMapper<VehicleStorageEntity, Vehicle> {

    override fun mapFromEntity(entity: VehicleStorageEntity): Vehicle {
        // updatedAt is not null-checked here, unlike the register entrance. A stored 0 becomes the
        // epoch start rather than a missing value, and 86400000 becomes a Date one day after it.
        return Vehicle(
            id = entity.id,
            plates = entity.plates,
            idColor = entity.idColor,
            idBrandVehicle = entity.idBrandVehicle,
            idTypeVehicle = entity.idTypeVehicle,
            guests = entity.guests,
            status = entity.status,
            updatedAt = Date(entity.updatedAt)
        )
    }

    // Date.time gives back the same millisecond count, so an updatedAt read as 86400000 is written
    // back as 86400000.
    override fun mapToEntity(domainModel: Vehicle): VehicleStorageEntity {
        return VehicleStorageEntity(
            id = domainModel.id,
            plates = domainModel.plates,
            idColor = domainModel.idColor,
            idBrandVehicle = domainModel.idBrandVehicle,
            idTypeVehicle = domainModel.idTypeVehicle,
            guests = domainModel.guests,
            status = domainModel.status,
            updatedAt = domainModel.updatedAt.time
        )
    }

    override fun mapFromEntityList(entities: List<VehicleStorageEntity>): List<Vehicle> =
        entities.map { mapFromEntity(it) }

    override fun mapToEntityList(domainModels: List<Vehicle>): List<VehicleStorageEntity> =
        domainModels.map { mapToEntity(it) }
}
