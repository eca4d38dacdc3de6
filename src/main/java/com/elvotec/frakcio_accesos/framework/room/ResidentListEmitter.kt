/*
 * Bridges a stream of stored resident lists to a collector of domain resident lists: the resident
 * mapper converts each incoming list as a whole, which is then emitted once.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentStorageEntity

import kotlinx.coroutines.flow.FlowCollector

class ResidentListEmitter(val emitter:FlowCollector<@JvmSuppressWildcards List<Resident>>, val source: RoomDataSource):FlowCollector<@JvmSuppressWildcards List<ResidentStorageEntity>>{
    override suspend fun emit(value: List<ResidentStorageEntity>) {
        emitter.emit(source.residentStorageMapper.mapFromEntityList(value))
    }
}
