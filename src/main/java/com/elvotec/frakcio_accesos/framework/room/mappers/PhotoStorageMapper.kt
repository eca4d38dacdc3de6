/*
 * Converts photo records between the Room storage entity and the Photo domain model, copying
 * registration id, path and image; the list methods map each element in order.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Photo
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.framework.room.entities.PhotoStorageEntity
import javax.inject.Inject

class PhotoStorageMapper @Inject constructor() : EntityMapper<PhotoStorageEntity, Photo> {

    override fun mapFromEntity(entity: PhotoStorageEntity): Photo {
        return Photo(
            registrationId = entity.registrationId,
            photoType = entity.photoType,
            pathUrl = entity.pathUrl,
            image = entity.image
        )
    }

    override fun mapToEntity(domainModel: Photo): PhotoStorageEntity {
        // 0 fills the entity's first argument, for which Photo has no value. The photo type is
        // rebuilt from its text with valueOf, which throws IllegalArgumentException if that text
        // names no PhotoType constant exactly.
        return PhotoStorageEntity(
            0,
            domainModel.registrationId,
            PhotoType.valueOf(domainModel.photoType.toString()),
            domainModel.pathUrl,
            domainModel.image
        )
    }

    override fun mapFromEntityList(entities: List<PhotoStorageEntity>): List<Photo> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<Photo>): List<PhotoStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
