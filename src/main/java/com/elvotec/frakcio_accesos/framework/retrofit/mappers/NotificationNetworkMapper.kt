/*
 * Converts notifications both ways between the Retrofit network entity and the domain
 * Notification, one field at a time. The class holds no state, so a single injected instance can
 * serve any number of calls. The list methods apply the single-item methods to each element. Only
 * one field changes name: userId on the entity is idUser in the domain.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.framework.retrofit.entities.NotificationNetworkEntity
import javax.inject.Inject

class NotificationNetworkMapper @Inject constructor() : EntityMapper<NotificationNetworkEntity, Notification> {

    /**
     * Every value is passed through as it is; no field is converted, given a default or checked
     * here.
     */
    override fun mapFromEntity(entity: NotificationNetworkEntity): Notification {
        return Notification(
            id = entity.id,
            idUser = entity.userId,
            serviceType = entity.serviceType,
            service = entity.service,
            residentId = entity.residentId,
            residentName = entity.residentName,
            houseId = entity.houseId,
            address = entity.address,
            date1 = entity.date1,
            date2 = entity.date2,
            description = entity.description
        )
    }

    /**
     * This mirrors mapFromEntity, so a field added to either class must be added in both methods
     * or it is lost on a round trip.
     */
    override fun mapToEntity(domainModel: Notification): NotificationNetworkEntity {
        return NotificationNetworkEntity(
            id = domainModel.id,
            userId = domainModel.idUser,
            serviceType = domainModel.serviceType,
            service = domainModel.service,
            residentId = domainModel.residentId,
            residentName = domainModel.residentName,
            houseId = domainModel.houseId,
            address = domainModel.address,
            date1 = domainModel.date1,
            date2 = domainModel.date2,
            description = domainModel.description
        )
    }

    override fun mapFromEntityList(entities: List<NotificationNetworkEntity>): List<Notification> {
        return entities.map { mapFromEntity(entity = it) }
    }

    override fun mapToEntityList(domainModels: List<Notification>): List<NotificationNetworkEntity> {
        return domainModels.map { mapToEntity(domainModel = it) }
    }
}
