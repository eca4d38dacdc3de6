/*
 * Extension on RoomDataSource that maps domain notifications to storage entities and bulk-inserts
 * them through notificationDao. Any exception is printed and turned into a false result rather
 * than rethrown.
 */
package com.elvotec.frakcio_accesos.framework.room

import android.util.Log
import com.elvotec.frakcio_accesos.domain.Notification

@Suppress("TooGenericExceptionCaught")
suspend fun RoomDataSource.saveNotificationsBlock(notifications: List<Notification>): Boolean {
    var success = true
    try {
        // An empty list skips the mapper and DAO, yet still logs and returns true.
        if (notifications.isNotEmpty()) {
            val entities = notificationStorageMapper.mapToEntityList(notifications)
            appDatabase.notificationDao().insertAll(entities)
        }
        Log.i("Notifications", "Information saved successfully")
    } catch (e: Exception) {
        e.printStackTrace()
        success = false
    }

    return success
}
