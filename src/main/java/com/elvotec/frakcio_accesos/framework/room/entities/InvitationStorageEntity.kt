/*
 * Room stores each invitation as a row of the invitation table; InvitationResidentHouse embeds it
 * and uses idResident and idHouse to load its resident and house.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "invitation")
data class InvitationStorageEntity(
    @PrimaryKey
    var id: Long,

    var date1: Long,
    var date2: Long,

    var idUser: Long,
    var idResident: Long,
    var idHouse: Long,

    var name: String
)
