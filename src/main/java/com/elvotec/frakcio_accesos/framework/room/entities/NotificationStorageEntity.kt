/*
 * Defines the Room table Notificaciones. Each row holds one notification: ids and display text for
 * its service, resident and house, two date strings and a description.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvotec.frakcio_accesos.domain.ServiceType

@Entity(tableName = "Notificaciones")
class NotificationStorageEntity(
        @PrimaryKey
        var id: Long,
        var userId: Long,
        var serviceTypeId: ServiceType,
        var service: String,
        var residentId: Long,
        var residentName: String,
        var houseId: Long,
        var address: String,
        var date1: String,
        var date2: String,
        var description: String)
