package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates the id on insert; new rows start incomplete and unsynced.
 */
@Entity
class RegistrationStorageEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo var registrationType: Int,
    @ColumnInfo var invitationId: Long?,
    @ColumnInfo var isCompleted: Boolean = false,
    @ColumnInfo var isSync: Boolean = false
)
