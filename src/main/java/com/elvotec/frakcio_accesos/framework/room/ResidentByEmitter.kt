/*
 * Adapts a collector of domain residents so that it can receive stored resident entities: each
 * emitted entity is converted with the data source's resident mapper, then forwarded.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentStorageEntity

import kotlinx.coroutines.flow.FlowCollector

class ResidentByEmitter(val emitter:FlowCollector<@JvmSuppressWildcards Resident>, val source: RoomDataSource): FlowCollector<@JvmSuppressWildcards ResidentStorageEntity>{
    override suspend fun emit(value: ResidentStorageEntity) {
        emitter.emit(source.residentStorageMapper.mapFromEntity(value))
    }
}
