/*
 * Converts QR invitations between the Room storage entity and the QRInvitation domain model. The
 * two dates are stored as epoch milliseconds and turned back into Date objects on the way out. The
 * other fields are copied unchanged, and the list methods map each element in order.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.QRInvitation
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationStorageEntity
import java.util.Date
import javax.inject.Inject

class InvitationStorageMapper @Inject constructor() : EntityMapper<InvitationStorageEntity, QRInvitation> {

    override fun mapFromEntity(entity: InvitationStorageEntity): QRInvitation {
        // Date(Long) restores the exact instant, milliseconds included: a stored 1000 becomes a
        // Date one second after the epoch, and mapToEntity turns it back into 1000.
        return QRInvitation(
            id = entity.id,
            date1 = Date(entity.date1),
            date2 = Date(entity.date2),
            idHouse = entity.idHouse,
            idResident = entity.idResident,
            idUser = entity.idUser,
            name = entity.name
        )
    }

    override fun mapToEntity(domainModel: QRInvitation): InvitationStorageEntity {
        return InvitationStorageEntity(
            id = domainModel.id,
            date1 = domainModel.date1.time,
            date2 = domainModel.date2.time,
            idHouse = domainModel.idHouse,
            idResident = domainModel.idResident,
            idUser = domainModel.idUser,
            name = domainModel.name
        )
    }

    override fun mapFromEntityList(entities: List<InvitationStorageEntity>): List<QRInvitation> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<QRInvitation>): List<InvitationStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
