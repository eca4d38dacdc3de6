/*
 * Maps vehicle types between storage and domain form by carrying the id and name across unchanged
 * in both directions. There are no defaults or conversions. The list versions run the single
 * mappings over each element, keeping order, and return an empty list for empty input.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleTypeStorageEntity
import javax.inject.Inject

class VehicleTypeStorageMapper
@Inject constructor(): EntityMapper<VehicleTypeStorageEntity, VehicleType> {

    override fun mapFromEntity(entity: VehicleTypeStorageEntity): VehicleType {
        return VehicleType(
            id = entity.id,
            name = entity.name
        )
    }

    override fun mapToEntity(domainModel: VehicleType): VehicleTypeStorageEntity {
        return VehicleTypeStorageEntity(
            id = domainModel.id,
            name = domainModel.name
        )
    }

    override fun mapFromEntityList(entities: List<VehicleTypeStorageEntity>): List<VehicleType> =
        entities.map { mapFromEntity(it) }

    override fun mapToEntityList(domainModels: List<VehicleType>): List<VehicleTypeStorageEntity> =
        domainModels.map { mapToEntity(it) }
}
