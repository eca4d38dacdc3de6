/*
 * Stores one resident's name, type and house link as a Room row.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvotec.frakcio_accesos.domain.ResidentType

/**
 * Room generates id on insert when it is left at 0; idHouse is the column ResidentHouse joins to
 * HouseStorageEntity.id.
 */
@Entity
class ResidentStorageEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo var idResident: Long,
    @ColumnInfo var idHouse: Long,
    @ColumnInfo var name: String,
    @ColumnInfo var idType: ResidentType
)
