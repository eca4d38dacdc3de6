/*
 * Forwards each emitted list of stored camera rows to the wrapped collector after converting it to
 * domain cameras with the data source's mapper.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.IPCamera
import com.elvotec.frakcio_accesos.framework.room.entities.IPCameraStorageEntity

import kotlinx.coroutines.flow.FlowCollector

internal class IPCameraListCollector(
    private val flow: FlowCollector<List<IPCamera>>,
    private val source: RoomDataSource
) : FlowCollector<List<IPCameraStorageEntity>> {
    override suspend fun emit(value: List<IPCameraStorageEntity>) {
        // Suspends until the downstream collector has accepted the mapped list.
        flow.emit(source.ipCameraStorageMapper.mapFromEntityList(value))
    }
}
