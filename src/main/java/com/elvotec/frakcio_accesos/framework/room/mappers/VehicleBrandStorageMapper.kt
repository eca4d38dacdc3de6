/*
 * Maps vehicle brands between storage and domain form by carrying the id and name across
 * unchanged, with no defaults or conversion. mapToEntity and mapFromEntity are inverses field for
 * field. The list versions apply them element by element, keep order and return an empty list for
 * empty input.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleBrandStorageEntity
import javax.inject.Inject

class VehicleBrandStorageMapper
@Inject constructor(): EntityMapper<VehicleBrandStorageEntity, VehicleBrand> {

    override fun mapFromEntity(entity: VehicleBrandStorageEntity): VehicleBrand {
        return VehicleBrand(
            id = entity.id,
            name = entity.name
        )
    }

    override fun mapToEntity(domainModel: VehicleBrand): VehicleBrandStorageEntity {
        return VehicleBrandStorageEntity(
            id = domainModel.id,
            name = domainModel.name
        )
    }

    override fun mapFromEntityList(entities: List<VehicleBrandStorageEntity>): List<VehicleBrand> =
        entities.map { mapFromEntity(it) }

    override fun mapToEntityList(domainModels: List<VehicleBrand>): List<VehicleBrandStorageEntity> =
        domainModels.map { mapToEntity(it) }
}
