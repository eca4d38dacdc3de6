/*
 * Stores a vehicle's plates, colour, brand, type, guest ids, status and update time as one Room
 * row.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class VehicleStorageEntity(
    @PrimaryKey var id: Long,
    @ColumnInfo var plates: String,
    @ColumnInfo var idColor: Long,
    @ColumnInfo var idBrandVehicle: Long,
    @ColumnInfo var idTypeVehicle: Long,
    @ColumnInfo var guests: List<Long>,
    @ColumnInfo var status: Int,
    @ColumnInfo var updatedAt: Long
)
