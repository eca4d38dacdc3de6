/*
 * Turns each list of stored house rows emitted upstream into a list of domain houses, using the
 * data source's mapper, and hands it to the wrapped collector.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.framework.room.entities.HouseStorageEntity

import kotlinx.coroutines.flow.FlowCollector

internal class HouseListCollector(
    private val flow: FlowCollector<List<House>>,
    private val source: RoomDataSource
) : FlowCollector<List<HouseStorageEntity>> {
    override suspend fun emit(value: List<HouseStorageEntity>) {
        // Errors from mapping or from the downstream collector propagate to the upstream collect
        // call.
        flow.emit(source.houseStorageMapper.mapFromEntityList(value))
    }
}
