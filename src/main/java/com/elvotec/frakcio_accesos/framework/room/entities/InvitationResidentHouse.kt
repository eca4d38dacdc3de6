package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills resident by matching idResident to the resident's idResident, and house by matching
 * idHouse to its id; unmatched relations stay null.
 */
data class InvitationResidentHouse(
    @Embedded val invitation: InvitationStorageEntity,

    @Relation(
        parentColumn = "idResident",
        entityColumn = "idResident"
    )
    val resident: ResidentStorageEntity? = null,

    @Relation(
        parentColumn = "idHouse",
        entityColumn = "id"
    )
    val house: HouseStorageEntity? = null
)
