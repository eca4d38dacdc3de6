/*
 * Room persists each IP camera as one row of the ipCamera table, keyed by id.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This is not a data class, so instances compare by reference and have no generated copy or
 * toString.
 */
@Entity(tableName = "ipCamera")
class IPCameraStorageEntity(
    @PrimaryKey
    var id: Long,
    var idTypeCamera: Long,
    var description: String,
    var url: String,
    var user: String,
    var pass: String,
    var width: Int,
    var height: Int,
    var order: Int,
    var idCondominium: Long,
    var idPreregistrationConfig: Long
)
