/*
 * Defines the Room table Reasons, storing each reason's name under an id the caller supplies.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity( tableName = "Reasons")
data class ReasonStorageEntity(
        @PrimaryKey
        var id : Long,
        var name : String
)
