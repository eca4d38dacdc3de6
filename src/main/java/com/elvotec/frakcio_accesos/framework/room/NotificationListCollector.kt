/*
 * Converts each emitted list of stored notification rows into domain notifications via the data
 * source's mapper and forwards it; NotificationByFlow collects its query through this.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.framework.room.entities.NotificationStorageEntity

import kotlinx.coroutines.flow.FlowCollector

internal class NotificationListCollector(
    private val flow: FlowCollector<List<Notification>>,
    private val source: RoomDataSource
) : FlowCollector<List<NotificationStorageEntity>> {
    override suspend fun emit(value: List<NotificationStorageEntity>) {
        // Downstream errors surface in NotificationByFlow, where its guard rethrows them.
        flow.emit(source.notificationStorageMapper.mapFromEntityList(value))
    }
}
