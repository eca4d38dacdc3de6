/*
 * Converts notifications between the Room storage entity and the Notification domain model. Dates
 * are written as Date.toString() text and parsed back with a matching pattern, so the two methods
 * must change together. Other fields are copied, and the list methods map each element in order.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.framework.room.entities.NotificationStorageEntity
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class NotificationStorageMapper @Inject constructor() : EntityMapper<NotificationStorageEntity, Notification> {

    /**
     * A new formatter is built on each call, so none is shared between calls. parse throws
     * ParseException when the stored text does not match the pattern. The text holds whole seconds
     * only, so milliseconds are lost on a round trip.
     */
    override fun mapFromEntity(entity: NotificationStorageEntity): Notification {
        // The dates were stored with Date.toString(), which always has this English form.
        val storedDate = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
        return Notification(
            id = entity.id,
            date1 = storedDate.parse(entity.date1),
            date2 = storedDate.parse(entity.date2),
            houseId = entity.houseId,
            residentId = entity.residentId,
            residentName = entity.residentName,
            idUser = entity.userId,
            address = entity.address,
            description = entity.description,
            service = entity.service,
            serviceType = entity.serviceTypeId
        )
    }

    override fun mapToEntity(domainModel: Notification): NotificationStorageEntity {
        // Arguments are positional and follow the entity constructor's order, which differs from
        // the named order used in mapFromEntity; for example, idUser comes second and serviceType
        // third.
        return NotificationStorageEntity(
            domainModel.id,
            domainModel.idUser,
            domainModel.serviceType,
            domainModel.service,
            domainModel.residentId,
            domainModel.residentName,
            domainModel.houseId,
            domainModel.address,
            domainModel.date1.toString(),
            domainModel.date2.toString(),
            domainModel.description
        )
    }

    override fun mapFromEntityList(entities: List<NotificationStorageEntity>): List<Notification> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<Notification>): List<NotificationStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
