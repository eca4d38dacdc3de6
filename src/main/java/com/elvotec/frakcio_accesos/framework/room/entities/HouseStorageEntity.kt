/*
 * Room row type for the house table, keyed by its id.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "house")
data class HouseStorageEntity(
    @PrimaryKey
    var id: Long,
    var address: String
)
