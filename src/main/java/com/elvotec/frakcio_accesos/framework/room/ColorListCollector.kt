/*
 * Bridges a flow of color entity lists to a collector of domain color lists, mapping each whole
 * list through the source's color mapper in one call.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.framework.room.entities.ColorStorageEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ColorListCollector(
    private val collector: FlowCollector<List<Color>>,
    private val source: RoomDataSource
) : FlowCollector<List<ColorStorageEntity>> {

    override suspend fun emit(value: List<ColorStorageEntity>) {
        collector.emit(source.colorStorageMapper.mapFromEntityList(value))
    }
}
