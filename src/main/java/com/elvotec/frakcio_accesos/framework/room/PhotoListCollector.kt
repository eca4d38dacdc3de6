/*
 * Converts each list of stored photo rows from the upstream flow into domain photos and emits it
 * to the wrapped collector.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Photo
import com.elvotec.frakcio_accesos.framework.room.entities.PhotoStorageEntity

import kotlinx.coroutines.flow.FlowCollector

internal class PhotoListCollector(
    private val flow: FlowCollector<List<Photo>>,
    private val source: RoomDataSource
) : FlowCollector<List<PhotoStorageEntity>> {
    override suspend fun emit(value: List<PhotoStorageEntity>) {
        // Mapping errors propagate upstream.
        flow.emit(source.photoStorageMapper.mapFromEntityList(value))
    }
}
