/*
 * Converts colour rows between the Room ColorStorageEntity and the domain Color by copying id,
 * name and color unchanged in both directions.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.framework.room.entities.ColorStorageEntity

import javax.inject.Inject

class ColorStorageMapper @Inject constructor(): EntityMapper<ColorStorageEntity, Color> {

    override fun mapFromEntity(entity: ColorStorageEntity): Color {
        return Color(
            id = entity.id,
            name = entity.name,
            color = entity.color,
        )
    }

    /**
     * The id is copied rather than reset, so mapping back and forth keeps the same row key.
     */
    override fun mapToEntity(domainModel: Color): ColorStorageEntity {
        return ColorStorageEntity(
            id = domainModel.id,
            name = domainModel.name,
            color = domainModel.color,
        )
    }

    /**
     * Both list methods keep order and size; empty input gives an empty list.
     */
    override fun mapFromEntityList(entities: List<ColorStorageEntity>): List<Color> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<Color>): List<ColorStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
