/*
 * Converts visit reasons between the Room storage entity and the Reason domain model by copying id
 * and name unchanged in both directions.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.framework.room.entities.ReasonStorageEntity
import javax.inject.Inject

class ReasonStorageMapper @Inject constructor() : EntityMapper<ReasonStorageEntity, Reason> {

    override fun mapFromEntity(entity: ReasonStorageEntity): Reason {
        return Reason(
            id = entity.id,
            name = entity.name
        )
    }

    override fun mapToEntity(domainModel: Reason): ReasonStorageEntity {
        // Arguments are positional, so id and name must stay in the entity constructor's order.
        // The list methods below map each element in order, and an empty list maps to an empty
        // list.
        return ReasonStorageEntity(
            domainModel.id,
            domainModel.name
        )
    }

    override fun mapFromEntityList(entities: List<ReasonStorageEntity>): List<Reason> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<Reason>): List<ReasonStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
