/*
 * Converts QR invitations both ways between the Retrofit network entity and the domain
 * QRInvitation, copying all seven fields as they are. Three ids change name on the way: userId,
 * residentId and houseId on the entity become idUser, idResident and idHouse in the domain. If two
 * of these are swapped and their types match, the code still compiles, so keep the two methods
 * exact mirrors.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.QRInvitation
import com.elvotec.frakcio_accesos.framework.retrofit.entities.QRInvitationNetworkEntity
import javax.inject.Inject

class QRInvitationNetworkMapper @Inject constructor() : EntityMapper<QRInvitationNetworkEntity, QRInvitation> {

    override fun mapFromEntity(entity: QRInvitationNetworkEntity): QRInvitation {
        return QRInvitation(
            id = entity.id,
            date1 = entity.date1,
            date2 = entity.date2,
            idUser = entity.userId,
            idResident = entity.residentId,
            idHouse = entity.houseId,
            name = entity.name
        )
    }

    override fun mapToEntity(domainModel: QRInvitation): QRInvitationNetworkEntity {
        return QRInvitationNetworkEntity(
            id = domainModel.id,
            date1 = domainModel.date1,
            date2 = domainModel.date2,
            userId = domainModel.idUser,
            residentId = domainModel.idResident,
            houseId = domainModel.idHouse,
            name = domainModel.name
        )
    }

    /**
     * The result keeps the order and size of the input, and an empty list gives an empty list.
     */
    override fun mapFromEntityList(entities: List<QRInvitationNetworkEntity>): List<QRInvitation> {
        return entities.map { mapFromEntity(entity = it) }
    }

    override fun mapToEntityList(domainModels: List<QRInvitation>): List<QRInvitationNetworkEntity> {
        return domainModels.map { mapToEntity(domainModel = it) }
    }
}
