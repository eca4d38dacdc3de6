/*
 * Maps each emitted list of guest storage entities to domain guests with the source's guest mapper
 * and forwards the result to the wrapped collector.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.framework.room.entities.GuestStorageEntity
import kotlinx.coroutines.flow.FlowCollector

internal class GuestsByAltCollector(
    private val collector: FlowCollector<List<Guest>>,
    private val source: RoomDataSource
) : FlowCollector<List<GuestStorageEntity>> {

    override suspend fun emit(value: List<GuestStorageEntity>) {
        collector.emit(source.guestStorageMapper.mapFromEntityList(value))
    }
}
