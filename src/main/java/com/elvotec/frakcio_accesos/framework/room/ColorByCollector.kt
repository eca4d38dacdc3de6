/*
 * Lets a flow of color storage entities feed a collector of domain colors, converting each entity
 * as it arrives.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.framework.room.entities.ColorStorageEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ColorByCollector(
    private val collector: FlowCollector<Color>,
    private val source: RoomDataSource
) : FlowCollector<ColorStorageEntity> {

    override suspend fun emit(value: ColorStorageEntity) {
        // Suspends until downstream has handled the mapped color.
        collector.emit(source.colorStorageMapper.mapFromEntity(value))
    }
}
