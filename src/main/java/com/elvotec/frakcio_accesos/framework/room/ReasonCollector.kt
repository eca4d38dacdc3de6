/*
 * Unlike ReasonListCollector, handles one stored reason row per emission and maps it to a single
 * domain reason before forwarding it downstream.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.framework.room.entities.ReasonStorageEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ReasonCollector(
    private val flow: FlowCollector<Reason>,
    private val source: RoomDataSource
) : FlowCollector<ReasonStorageEntity> {
    override suspend fun emit(value: ReasonStorageEntity) {
        flow.emit(source.reasonStorageMapper.mapFromEntity(value))
    }
}
