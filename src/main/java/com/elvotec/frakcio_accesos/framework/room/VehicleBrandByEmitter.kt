/*
 * Wraps a collector of domain vehicle brands so that upstream code can emit stored brand entities;
 * the source's brand mapper converts each one before it is passed on.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleBrandStorageEntity

import kotlinx.coroutines.flow.FlowCollector

class VehicleBrandByEmitter (val emitter:FlowCollector<@JvmSuppressWildcards VehicleBrand>, val source: RoomDataSource): FlowCollector<@JvmSuppressWildcards VehicleBrandStorageEntity>{
    override suspend fun emit(value: VehicleBrandStorageEntity) {
        emitter.emit(source.vehicleBrandStorageMapper.mapFromEntity(value))
    }
}
