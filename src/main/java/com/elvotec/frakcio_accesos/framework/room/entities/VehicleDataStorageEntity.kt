package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A default id of 0 lets Room generate the id on insert.
 */
@Entity
data class VehicleDataStorageEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo var registrationId: Long = 0,
    @ColumnInfo var plates: String? = null,
    @ColumnInfo var vehicleTypeId: Long? = null,
    @ColumnInfo var vehicleBrandId: Long? = null,
    @ColumnInfo var colorId: Long? = null,
    @ColumnInfo var vehiclePhoto: String? = null,
    @ColumnInfo var frontPlatesPhoto: String? = null,
    @ColumnInfo var backPlatesPhoto: String? = null
)
