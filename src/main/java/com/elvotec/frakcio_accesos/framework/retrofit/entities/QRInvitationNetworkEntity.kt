/*
 * Maps a QR invitation's JSON to Kotlin, linking it by id to a user, resident and house and
 * carrying a name and two dates.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The wire keys idUser, idResident and idHouse are renamed here to userId, residentId and houseId.
 */
data class QRInvitationNetworkEntity (
    @SerializedName("id")
    @Expose
    var id: Long,

    @SerializedName("date1")
    @Expose
    var date1: Date,

    @SerializedName("date2")
    @Expose
    var date2: Date,

    @SerializedName("idUser")
    @Expose
    var userId: Long,

    @SerializedName("idResident")
    @Expose
    var residentId: Long,

    @SerializedName("idHouse")
    @Expose
    var houseId: Long,

    @SerializedName("name")
    @Expose
    var name: String
)
