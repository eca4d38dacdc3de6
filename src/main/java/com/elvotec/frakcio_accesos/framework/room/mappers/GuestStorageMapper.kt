/*
 * Converts guest records between the Room GuestStorageEntity and the domain Guest; photo, cache
 * and thumbnail fields pass through as they are, and only updatedAt changes type.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.framework.room.entities.GuestStorageEntity

import java.util.Date

import javax.inject.Inject

class GuestStorageMapper @Inject constructor(): EntityMapper<GuestStorageEntity, Guest> {

    /**
     * The entity keeps updatedAt as a Long count of milliseconds since the epoch, and Date(Long)
     * wraps it; for example, 1000L becomes a Date one second after the epoch.
     */
    override fun mapFromEntity(entity: GuestStorageEntity): Guest {
        return Guest(
            id = entity.id,
            name = entity.name,
            idNumber = entity.idNumber,
            facePhoto = entity.facePhoto,
            facePhotoCache = entity.facePhotoCache,
            faceThumbnail = entity.faceThumbnail,
            idPhoto = entity.idPhoto,
            idPhotoCache = entity.idPhotoCache,
            status = entity.status,
            updatedAt = Date(entity.updatedAt)
        )
    }

    /**
     * Date.time gives back the millisecond count, so 1000L survives a round trip unchanged.
     */
    override fun mapToEntity(domainModel: Guest): GuestStorageEntity {
        return GuestStorageEntity(
            id = domainModel.id,
            name = domainModel.name,
            idNumber = domainModel.idNumber,
            facePhoto = domainModel.facePhoto,
            facePhotoCache = domainModel.facePhotoCache,
            faceThumbnail = domainModel.faceThumbnail,
            idPhoto = domainModel.idPhoto,
            idPhotoCache = domainModel.idPhotoCache,
            status = domainModel.status,
            updatedAt = domainModel.updatedAt.time
        )
    }

    /**
     * Maps in order; empty input gives an empty list.
     */
    override fun mapFromEntityList(entities: List<GuestStorageEntity>): List<Guest> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<Guest>): List<GuestStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
