/*
 * Converts notification types between the Room storage entity and the NotificationType domain
 * model, copying id, name and message unchanged in both directions. The list methods map each
 * element in order, so an empty list maps to an empty list.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.framework.room.entities.NotificationTypeStorageEntity
import javax.inject.Inject

class NotificationTypeStorageMapper @Inject constructor() : EntityMapper<NotificationTypeStorageEntity, NotificationType> {

    override fun mapFromEntity(entity: NotificationTypeStorageEntity): NotificationType {
        return NotificationType(
            id = entity.id,
            name = entity.name,
            message = entity.message
        )
    }

    override fun mapToEntity(domainModel: NotificationType): NotificationTypeStorageEntity {
        // The entity is built with positional arguments, so id, name and message must stay in the
        // entity constructor's order.
        return NotificationTypeStorageEntity(
            domainModel.id,
            domainModel.name,
            domainModel.message
        )
    }

    override fun mapFromEntityList(entities: List<NotificationTypeStorageEntity>): List<NotificationType> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<NotificationType>): List<NotificationTypeStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
