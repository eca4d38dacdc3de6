/*
 * Converts additional-data rows between the Room entity and the domain AdditionalData, one at a
 * time or as lists, copying registrationId and observations.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.AdditionalData
import com.elvotec.frakcio_accesos.framework.room.entities.AdditionalDataStorageEntity

import javax.inject.Inject

class AdditionalDataStorageMapper @Inject constructor(): EntityMapper<AdditionalDataStorageEntity, AdditionalData> {

    override fun mapFromEntity(entity: AdditionalDataStorageEntity): AdditionalData {
        return AdditionalData(
            registrationId = entity.registrationId,
            observations = entity.observations
        )
    }

    /**
     * The id is always written as 0L and is never read from the entity, so a row mapped to the
     * domain and back loses its stored id.
     */
    override fun mapToEntity(domainModel: AdditionalData): AdditionalDataStorageEntity {
        return AdditionalDataStorageEntity(
            id = 0L,
            registrationId = domainModel.registrationId,
            observations = domainModel.observations
        )
    }

    /**
     * Maps element by element in input order; an empty list gives an empty list.
     */
    override fun mapFromEntityList(entities: List<AdditionalDataStorageEntity>): List<AdditionalData> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<AdditionalData>): List<AdditionalDataStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
