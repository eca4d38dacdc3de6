/*
 * Converts houses between the Room HouseStorageEntity and the domain House by copying id and
 * address in both directions.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.framework.room.entities.HouseStorageEntity

import javax.inject.Inject

class HouseStorageMapper @Inject constructor(): EntityMapper<HouseStorageEntity, House> {

    override fun mapFromEntity(entity: HouseStorageEntity): House {
        return House(
            id = entity.id,
            address = entity.address
        )
    }

    /**
     * The id is kept as given, so a house mapped back to storage keeps its original key.
     */
    override fun mapToEntity(domainModel: House): HouseStorageEntity {
        return HouseStorageEntity(
            id = domainModel.id,
            address = domainModel.address
        )
    }

    /**
     * Both list methods keep input order, and an empty list maps to an empty list.
     */
    override fun mapFromEntityList(entities: List<HouseStorageEntity>): List<House> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<House>): List<HouseStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
