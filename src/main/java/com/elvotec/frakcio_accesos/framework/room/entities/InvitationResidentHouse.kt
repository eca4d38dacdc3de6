package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills resident and house by matching idResident and idHouse to their id; unmatched
 * relations stay null.
 */
data class InvitationResidentHouse(
    @Embedded val invitation: InvitationStorageEntity,

    @Relation(
        parentColumn = "idResident",
        entityColumn = "id"
    )
    val resident: ResidentStorageEntity? = null,

    @Relation(
        parentColumn = "idHouse",
        entityColumn = "id"
    )
    val house: HouseStorageEntity? = null
)
