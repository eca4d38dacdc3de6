package com.elvotec.frakcio_accesos.framework.room

import android.util.Log

import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.ServiceType

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Streams notifications whose service matches one of the given service types, stored by name.
 */
internal class NotificationByFlow(private val services: List<ServiceType>, private val source: RoomDataSource) {
    suspend fun collectInto(collector: FlowCollector<List<Notification>>) {
        var downstreamError: Throwable? = null
        val guarded = object : FlowCollector<List<Notification>> {
            override suspend fun emit(value: List<Notification>) {
                try { collector.emit(value) } catch (t: Throwable) { downstreamError = t; throw t }
            }
        }
        try {
            val servicesId = services.map { it.name }.toList()
            Log.e("getNotificationBy", servicesId.toString())
            // Suspends for as long as the query emits; errors thrown by the downstream collector
            // also land in the catch and are rethrown.
            source.appDatabase.notificationDao().getBy(servicesId).collect(NotificationListCollector(guarded,source))
        } catch (e: Exception) {
            if (e is CancellationException || e === downstreamError) throw e
            e.printStackTrace()
            // On a query failure, fall back to an empty list
            collector.emit(listOf())
        }
    }
}
