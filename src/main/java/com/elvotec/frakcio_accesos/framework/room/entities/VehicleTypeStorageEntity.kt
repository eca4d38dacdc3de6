/*
 * Room row type for vehicle_type, keyed by id, as read by the DAO.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vehicle_type")
data class VehicleTypeStorageEntity(
    @PrimaryKey
    var id: Long,
    var name: String
)
