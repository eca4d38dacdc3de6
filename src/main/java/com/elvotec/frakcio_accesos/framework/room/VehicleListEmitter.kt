/*
 * Adapts a collector of domain vehicle lists to accept stored vehicle lists, mapping each incoming
 * list in one call before emitting it downstream.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleStorageEntity

import kotlinx.coroutines.flow.FlowCollector

class VehicleListEmitter(val emitter:FlowCollector<@JvmSuppressWildcards List<Vehicle>>, val source: RoomDataSource):FlowCollector<@JvmSuppressWildcards List<VehicleStorageEntity>>{
    override suspend fun emit(value: List<VehicleStorageEntity>) {
        emitter.emit(source.vehicleStorageMapper.mapFromEntityList(value))
    }
}
