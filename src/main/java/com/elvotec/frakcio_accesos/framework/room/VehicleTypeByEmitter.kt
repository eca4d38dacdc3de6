package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleTypeStorageEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Single-item adapter: one stored vehicle type in, one mapped vehicle type out to the wrapped
 * collector; while the type is not stored nothing goes out.
 */
class VehicleTypeByEmitter (val emitter:FlowCollector<@JvmSuppressWildcards VehicleType>, val source: RoomDataSource): FlowCollector<@JvmSuppressWildcards VehicleTypeStorageEntity?>{
    override suspend fun emit(value: VehicleTypeStorageEntity?) {
        value?.let { emitter.emit(source.vehicleTypeStorageMapper.mapFromEntity(it)) }
    }
}
