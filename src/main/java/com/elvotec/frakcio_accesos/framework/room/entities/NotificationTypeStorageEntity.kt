/*
 * Room row type for notification_type, keyed by id, with name and message.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_type")
data class NotificationTypeStorageEntity(
    @PrimaryKey
    var id: Long,
    var name: String,
    var message: String
)
