/*
 * Lets a flow of door entity lists feed a collector of domain door lists, mapping each list with
 * the source's door mapper before passing it on.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.framework.room.entities.DoorStorageEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DoorListCollector(
    private val collector: FlowCollector<List<Door>>,
    private val source: RoomDataSource
) : FlowCollector<List<DoorStorageEntity>> {

    override suspend fun emit(value: List<DoorStorageEntity>) {
        collector.emit(source.doorStorageMapper.mapFromEntityList(value))
    }
}
