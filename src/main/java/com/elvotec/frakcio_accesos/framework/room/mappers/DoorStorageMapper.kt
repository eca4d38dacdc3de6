/*
 * Converts door configuration between the Room DoorStorageEntity and the domain Door, copying all
 * nine fields, from id to idCondominium, unchanged in both directions.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.framework.room.entities.DoorStorageEntity

import javax.inject.Inject

class DoorStorageMapper @Inject constructor(): EntityMapper<DoorStorageEntity, Door> {

    /**
     * Straight field copy with no checks or defaults, so field types and nullability must line up
     * between the two classes. The id is kept, so an entity mapped to the domain and back has the
     * same key.
     */
    override fun mapFromEntity(entity: DoorStorageEntity): Door {
        return Door(
            id = entity.id,
            doorPanel = entity.doorPanel,
            doorNumber = entity.doorNumber,
            doorType = entity.doorType,
            doorName = entity.doorName,
            doorDefault = entity.doorDefault,
            enable = entity.enable,
            isPreregistrationConfig = entity.isPreregistrationConfig,
            idCondominium = entity.idCondominium
        )
    }

    override fun mapToEntity(domainModel: Door): DoorStorageEntity {
        return DoorStorageEntity(
            id = domainModel.id,
            doorPanel = domainModel.doorPanel,
            doorNumber = domainModel.doorNumber,
            doorType = domainModel.doorType,
            doorName = domainModel.doorName,
            doorDefault = domainModel.doorDefault,
            enable = domainModel.enable,
            isPreregistrationConfig = domainModel.isPreregistrationConfig,
            idCondominium = domainModel.idCondominium
        )
    }

    /**
     * Keeps input order and size; an empty list maps to an empty list.
     */
    override fun mapFromEntityList(entities: List<DoorStorageEntity>): List<Door> {
        return entities.map { mapFromEntity(it) }
    }

    /**
     * Same element-wise mapping in the storage direction.
     */
    override fun mapToEntityList(domainModels: List<Door>): List<DoorStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
