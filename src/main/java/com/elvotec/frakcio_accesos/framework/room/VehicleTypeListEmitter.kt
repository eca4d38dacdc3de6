/*
 * Maps each emitted list of stored vehicle types to domain vehicle types with the source's mapper
 * and forwards it; unlike the single-item vehicle-type adapter, this one does not accept null
 * input.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleTypeStorageEntity

import kotlinx.coroutines.flow.FlowCollector

class VehicleTypeListEmitter(val emitter: FlowCollector<@JvmSuppressWildcards List<VehicleType>>, val source: RoomDataSource): FlowCollector<@JvmSuppressWildcards List<VehicleTypeStorageEntity>>{
    override suspend fun emit(value: List<VehicleTypeStorageEntity>) {
        emitter.emit(source.vehicleTypeStorageMapper.mapFromEntityList(value))
    }
}
