package com.elvotec.frakcio_accesos.framework.room

import android.util.Log

import com.elvotec.frakcio_accesos.domain.Register

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Streams registers whose type is one of registrationTypes, querying with a snapshot of that list.
 */
internal class RegisterByFlow(private val registrationTypes: List<Int>, private val source: RoomDataSource) {
    suspend fun collectInto(collector: FlowCollector<List<Register>>) {
        var downstreamError: Throwable? = null
        val guarded = object : FlowCollector<List<Register>> {
            override suspend fun emit(value: List<Register>) {
                try { collector.emit(value) } catch (t: Throwable) { downstreamError = t; throw t }
            }
        }
        try {
            val registerTypes = registrationTypes.toList()
            Log.e("getRegistersBy", registerTypes.toString())
            // Suspends while the query keeps emitting; failures from the downstream collector are
            // caught below too and rethrown.
            source.appDatabase.registerDao().getBy(registerTypes)
                .collect(RegisterListCollector(guarded, source))
        } catch (e: Exception) {
            if (e is CancellationException || e === downstreamError) throw e
            e.printStackTrace()
            // On a query failure, fall back to an empty list
            collector.emit(listOf())
        }
    }
}
