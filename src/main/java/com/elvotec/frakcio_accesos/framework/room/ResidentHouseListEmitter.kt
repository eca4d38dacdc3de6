/*
 * Passes each emitted list of resident-house rows unchanged to the wrapped collector, with no
 * mapping, so both sides share one element type.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.framework.room.entities.ResidentHouse

import kotlinx.coroutines.flow.FlowCollector

class ResidentHouseListEmitter(val emitter:FlowCollector<@JvmSuppressWildcards List<ResidentHouse>>):FlowCollector<@JvmSuppressWildcards List<ResidentHouse>>{
    override suspend fun emit(value: List<ResidentHouse>) {
        emitter.emit(value)
    }
}
