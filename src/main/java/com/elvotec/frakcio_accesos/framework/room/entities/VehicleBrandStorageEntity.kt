/*
 * Stores one vehicle brand name as a Room row.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class VehicleBrandStorageEntity(
    @PrimaryKey var id: Long,
    @ColumnInfo var name: String
)
