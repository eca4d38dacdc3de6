/*
 * Moves a vehicle record keyed by a registration id between its storage entity and the domain
 * VehicleData. The plates, the type, brand and color ids and the three photo fields pass straight
 * across. Nothing is converted or defaulted, so saving and reading back gives the same field
 * values.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.VehicleData
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleDataStorageEntity
import javax.inject.Inject

class VehicleDataStorageMapper
@Inject constructor() : EntityMapper<VehicleDataStorageEntity, VehicleData> {

    override fun mapFromEntity(entity: VehicleDataStorageEntity): VehicleData {
        return VehicleData(
            registrationId = entity.registrationId,
            plates = entity.plates,
            vehicleTypeId = entity.vehicleTypeId,
            vehicleBrandId = entity.vehicleBrandId,
            colorId = entity.colorId,
            vehiclePhoto = entity.vehiclePhoto,
            frontPlatesPhoto = entity.frontPlatesPhoto,
            backPlatesPhoto = entity.backPlatesPhoto,
        )
    }

    // A property added to both types must be added here and in mapFromEntity. If it is missing
    // from either one, it is lost on that leg of the round trip.
    override fun mapToEntity(domainModel: VehicleData): VehicleDataStorageEntity {
        return VehicleDataStorageEntity(
            registrationId = domainModel.registrationId,
            plates = domainModel.plates,
            vehicleTypeId = domainModel.vehicleTypeId,
            vehicleBrandId = domainModel.vehicleBrandId,
            colorId = domainModel.colorId,
            vehiclePhoto = domainModel.vehiclePhoto,
            frontPlatesPhoto = domainModel.frontPlatesPhoto,
            backPlatesPhoto = domainModel.backPlatesPhoto
        )
    }

    // The list methods call the single-item mappings once per element, in input order. An empty
    // list maps to an empty list.
    override fun mapFromEntityList(entities: List<VehicleDataStorageEntity>): List<VehicleData> =
        entities.map { mapFromEntity(it) }

    override fun mapToEntityList(domainModels: List<VehicleData>): List<VehicleDataStorageEntity> =
        domainModels.map { mapToEntity(it) }
}
