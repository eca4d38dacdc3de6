/*
 * Room maps each row of the door table to this entity by its primary key id; doorPanel and
 * idCondominium are plain Long columns with no declared foreign keys.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "door")
data class DoorStorageEntity(
    @PrimaryKey
    var id: Long,
    var doorPanel: Long,
    var doorNumber: String,
    var doorType: Int,
    var doorName: String,
    var doorDefault: Boolean,
    var enable: Boolean,
    var isPreregistrationConfig: Long,
    var idCondominium: Long
)
