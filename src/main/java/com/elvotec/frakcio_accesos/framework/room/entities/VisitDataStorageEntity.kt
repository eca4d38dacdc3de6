/*
 * Describes one Room table row that stores visit details for a registration; only registrationId
 * is required, and every other detail may stay null.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key requires registrationId to match an existing RegistrationStorageEntity id, and
 * the index covers that child column.
 */
@Entity(

    foreignKeys = [
        ForeignKey(
            entity = RegistrationStorageEntity::class,
            parentColumns = ["id"],
            childColumns = ["registrationId"]
        )
    ],

    indices = [Index(value = ["registrationId"])]
)

data class VisitDataStorageEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var registrationId: Long,
    var houseId: Long? = null,
    var residentId: Long? = null,
    var residentName: String? = null,
    var reasonId: Long? = null,
    var numberVisitors: Int? = null,
    var idBadge: String? = null
)
