/*
 * Defines the Room table Photos. Each row is one photo of a registration, with its PhotoType, a
 * path string and an optional image string.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.elvotec.frakcio_accesos.domain.PhotoType

/**
 * Deleting the parent registration also removes its photos, and the index serves those foreign-key
 * lookups.
 */
@Entity( tableName = "Photos",
    foreignKeys = [
        ForeignKey(
            entity = RegistrationStorageEntity::class, parentColumns = ["id"], childColumns = ["registrationId"], onDelete = ForeignKey.CASCADE
        )],
        indices = [Index("registrationId")])
/**
 * The id has no default, so callers pass 0 to let Room generate it.
 */
data class PhotoStorageEntity(
        @PrimaryKey(autoGenerate = true)
        var id : Long,
        var registrationId : Long,
        var photoType: PhotoType,
        var pathUrl : String,
        var image : String?
)
