/*
 * Lets a flow of guest entity lists feed a collector of domain guest lists; each emitted list is
 * mapped in one call and passed on.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.framework.room.entities.GuestStorageEntity
import kotlinx.coroutines.flow.FlowCollector

internal class GuestListCollector(
    private val collector: FlowCollector<List<Guest>>,
    private val source: RoomDataSource
) : FlowCollector<List<GuestStorageEntity>> {

    override suspend fun emit(value: List<GuestStorageEntity>) {
        collector.emit(source.guestStorageMapper.mapFromEntityList(value))
    }
}
