/*
 * Converts each emitted list of stored register rows into domain registers for the wrapped
 * collector; RegisterByFlow collects its query through this.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.framework.room.entities.RegisterStorageEntity

import kotlinx.coroutines.flow.FlowCollector

internal class RegisterListCollector(
    private val flow: FlowCollector<List<Register>>,
    private val source: RoomDataSource
) : FlowCollector<List<RegisterStorageEntity>> {
    override suspend fun emit(value: List<RegisterStorageEntity>) {
        // Downstream errors propagate back to that collect call.
        flow.emit(source.registerStorageMapper.mapFromEntityList(value))
    }
}
