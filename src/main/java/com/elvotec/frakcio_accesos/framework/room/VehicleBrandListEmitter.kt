/*
 * Turns each emitted list of stored vehicle brands into a list of domain brands with the source's
 * mapper and hands that list to the wrapped collector, one emission per input.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleBrandStorageEntity

import kotlinx.coroutines.flow.FlowCollector

class VehicleBrandListEmitter(val emitter:FlowCollector<@JvmSuppressWildcards List<VehicleBrand>>, val source: RoomDataSource):FlowCollector<@JvmSuppressWildcards List<VehicleBrandStorageEntity>>{
    override suspend fun emit(value: List<VehicleBrandStorageEntity>) {
        emitter.emit(source.vehicleBrandStorageMapper.mapFromEntityList(value))
    }
}
