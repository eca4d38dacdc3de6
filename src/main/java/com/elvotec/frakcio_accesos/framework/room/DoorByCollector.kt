package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.framework.room.entities.DoorStorageEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted door entity downstream after mapping it with the source's door mapper; no
 * door stays null.
 */
internal class DoorByCollector(
    private val collector: FlowCollector<Door?>,
    private val source: RoomDataSource
) : FlowCollector<DoorStorageEntity?> {

    override suspend fun emit(value: DoorStorageEntity?) {
        collector.emit(value?.let { source.doorStorageMapper.mapFromEntity(it) })
    }
}
