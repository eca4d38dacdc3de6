/*
 * Maps each stored register-detail row emitted upstream to a single domain register detail and
 * forwards it to the wrapped collector.
 */
package com.elvotec.frakcio_accesos.framework.room

import android.util.Log

import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.framework.room.entities.RegisterDetailStorageEntity

import kotlinx.coroutines.flow.FlowCollector

internal class RegisterDetailCollector(
    private val flow: FlowCollector<RegisterDetail>,
    private val source: RoomDataSource
) : FlowCollector<RegisterDetailStorageEntity> {
    override suspend fun emit(value: RegisterDetailStorageEntity) {
        // Logs every incoming row's string form at info level before mapping, so each emission
        // writes one log line.
        Log.i("Register Detail",value.toString())
        flow.emit(source.registerDetailStorageMapper.mapFromEntity(value))
    }
}
