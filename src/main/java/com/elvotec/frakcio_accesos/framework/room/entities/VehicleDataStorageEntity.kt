package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Autogeneration is off, so a default id of 0 is stored as-is; set a distinct id before each
 * insert.
 */
@Entity
data class VehicleDataStorageEntity(
    @PrimaryKey(autoGenerate = false) var id: Long = 0,
    @ColumnInfo var registrationId: Long = 0,
    @ColumnInfo var plates: String? = null,
    @ColumnInfo var vehicleTypeId: Long? = null,
    @ColumnInfo var vehicleBrandId: Long? = null,
    @ColumnInfo var colorId: Long? = null,
    @ColumnInfo var vehiclePhoto: String? = null,
    @ColumnInfo var frontPlatesPhoto: String? = null,
    @ColumnInfo var backPlatesPhoto: String? = null
)
