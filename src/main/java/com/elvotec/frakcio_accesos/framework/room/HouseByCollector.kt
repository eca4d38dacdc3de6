package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.framework.room.entities.HouseStorageEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted house entity downstream after mapping it with the source's house mapper;
 * a null entity (no such house) is skipped.
 */
internal class HouseByCollector(
    private val collector: FlowCollector<House>,
    private val source: RoomDataSource
) : FlowCollector<HouseStorageEntity?> {

    override suspend fun emit(value: HouseStorageEntity?) {
        value?.let { collector.emit(source.houseStorageMapper.mapFromEntity(it)) }
    }
}
