package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.framework.room.entities.GuestStorageEntity
import kotlinx.coroutines.flow.FlowCollector

internal class GuestByCollector(
    private val collector: FlowCollector<Guest>,
    private val source: RoomDataSource
) : FlowCollector<GuestStorageEntity?> {

    override suspend fun emit(value: GuestStorageEntity?) {

        // A null entity skips the mapper and emits nothing, so downstream waits for the row.
        value?.let {
            collector.emit(source.guestStorageMapper.mapFromEntity(it))
        }

    }
}
