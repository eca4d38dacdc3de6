/*
 * Maps each emitted list of stored notification-type rows to domain notification types with the
 * data source's mapper, then hands the result to the wrapped collector.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.framework.room.entities.NotificationTypeStorageEntity

import kotlinx.coroutines.flow.FlowCollector

internal class NotificationTypeListCollector(
    private val flow: FlowCollector<List<NotificationType>>,
    private val source: RoomDataSource
) : FlowCollector<List<NotificationTypeStorageEntity>> {
    override suspend fun emit(value: List<NotificationTypeStorageEntity>) {
        // Emitting suspends until the downstream collector consumes the list.
        flow.emit(source.notificationTypeStorageMapper.mapFromEntityList(value))
    }
}
