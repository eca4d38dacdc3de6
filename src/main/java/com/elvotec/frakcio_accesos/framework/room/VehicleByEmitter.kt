/*
 * Converts each stored vehicle entity to a domain vehicle with the source's vehicle mapper and
 * emits it to the wrapped collector, one output per input.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleStorageEntity

import kotlinx.coroutines.flow.FlowCollector

class VehicleByEmitter(val emitter:FlowCollector<@JvmSuppressWildcards Vehicle>, val source: RoomDataSource): FlowCollector<@JvmSuppressWildcards VehicleStorageEntity>{
    override suspend fun emit(value: VehicleStorageEntity) {
        emitter.emit(source.vehicleStorageMapper.mapFromEntity(value))
    }
}
