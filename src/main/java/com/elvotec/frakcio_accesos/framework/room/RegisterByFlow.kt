package com.elvotec.frakcio_accesos.framework.room

import android.util.Log

import com.elvotec.frakcio_accesos.domain.Register

import kotlinx.coroutines.flow.FlowCollector

/**
 * Streams registers whose type is one of registrationTypes, querying with a snapshot of that list.
 */
internal class RegisterByFlow(private val registrationTypes: List<Int>, private val source: RoomDataSource) {
    suspend fun collectInto(collector: FlowCollector<List<Register>>) {
        try {
            val registerTypes = registrationTypes.toList()
            Log.e("getRegistersBy", registerTypes.toString())
            // Suspends while the query keeps emitting; failures from the downstream collector are
            // caught below too.
            source.appDatabase.registerDao().getBy(registerTypes)
                .collect(RegisterListCollector(collector, source))
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure, fall back to an empty list
            collector.emit(listOf())
        }
    }
}
