/*
 * Pairs a resident row with the house row whose id equals the resident's idHouse, for Room
 * queries.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Embedded
import androidx.room.Relation

data class ResidentHouse (
    @Embedded val resident: ResidentStorageEntity? = null,

    @Relation(
        parentColumn = "idHouse",
        entityColumn = "id"
    )
    val house: HouseStorageEntity? = null
)
