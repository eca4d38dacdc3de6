package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The caller supplies the id; new rows start incomplete and unsynced.
 */
@Entity
class RegistrationStorageEntity(
    @PrimaryKey var id: Long,
    @ColumnInfo var registrationType: Int,
    @ColumnInfo var invitationId: Long?,
    @ColumnInfo var isCompleted: Boolean = false,
    @ColumnInfo var isSync: Boolean = false
)
