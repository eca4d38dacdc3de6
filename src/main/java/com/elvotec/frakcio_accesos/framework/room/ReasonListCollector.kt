/*
 * Maps each emitted list of stored reason rows to domain reasons via the data source's mapper and
 * forwards the result to the wrapped collector.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.framework.room.entities.ReasonStorageEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ReasonListCollector(
    private val flow: FlowCollector<List<Reason>>,
    private val source: RoomDataSource
) : FlowCollector<List<ReasonStorageEntity>> {
    override suspend fun emit(value: List<ReasonStorageEntity>) {
        flow.emit(source.reasonStorageMapper.mapFromEntityList(value))
    }
}
