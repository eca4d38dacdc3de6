/*
 * Room keeps each guest as one row of the guest table keyed by id; the photo, photo cache and
 * thumbnail columns may be null, the rest may not.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "guest")
data class GuestStorageEntity(

    @PrimaryKey
    var id: Long,

    var name: String,
    var idNumber: String,
    var facePhoto: String?,
    var facePhotoCache: String?,
    var faceThumbnail: String?,
    var idPhoto: String?,
    var idPhotoCache: String?,
    var status: Int,

    var updatedAt: Long,

)
