package com.elvotec.frakcio_accesos.framework.retrofit.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.framework.retrofit.entities.GuestNetworkEntity

import javax.inject.Inject

/**
 * Converts a guest payload to the domain Guest and back. The class has no state.
 */
class GuestNetworkMapper
@Inject
constructor(): EntityMapper<GuestNetworkEntity, Guest>{

    // The payload has no cached paths, so facePhotoCache and idPhotoCache always start as null
    // here.
    override fun mapFromEntity(entity: GuestNetworkEntity): Guest {
        return Guest(
            id                  = entity.id,
            name                = entity.name,
            idNumber            = entity.idNumber,
            facePhoto           = entity.facePhoto,
            facePhotoCache      = null,
            faceThumbnail       = entity.faceThumbnail,
            idPhoto             = entity.idPhoto,
            idPhotoCache        = null,
            status              = entity.status,
            updatedAt           = entity.updatedAt
        )
    }

    // Both cached paths are dropped. Only the photo fields are carried over, so a Guest mapped out
    // and back loses any cached path it held.
    override fun mapToEntity(domainModel: Guest): GuestNetworkEntity {
        return GuestNetworkEntity(
            id                  = domainModel.id,
            name                = domainModel.name,
            idNumber            = domainModel.idNumber,
            facePhoto           = domainModel.facePhoto,
            faceThumbnail       = domainModel.faceThumbnail,
            idPhoto             = domainModel.idPhoto,
            status              = domainModel.status,
            updatedAt           = domainModel.updatedAt
        )
    }

    override fun mapFromEntityList(entities: List<GuestNetworkEntity>): List<Guest> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<Guest>): List<GuestNetworkEntity> {
        return domainModels.map { mapToEntity(it) }
    }

}
