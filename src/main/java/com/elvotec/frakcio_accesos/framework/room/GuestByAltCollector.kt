/*
 * Lets a flow of possibly absent guest entities feed a collector of domain guests, converting each
 * present entity with the source's guest mapper.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.framework.room.entities.GuestStorageEntity
import kotlinx.coroutines.flow.FlowCollector

internal class GuestByAltCollector(
    private val collector: FlowCollector<Guest>,
    private val source: RoomDataSource
) : FlowCollector<GuestStorageEntity?> {

    override suspend fun emit(value: GuestStorageEntity?) {

        // The mapper only receives non-null entities; an absent guest emits nothing.
        value?.let {
            // Downstream handles each guest before emit returns.
            collector.emit(source.guestStorageMapper.mapFromEntity(it))
        }

    }
}
