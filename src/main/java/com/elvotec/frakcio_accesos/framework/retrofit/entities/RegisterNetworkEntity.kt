/*
 * Holds one registration record as JSON exchanged through Retrofit, with each property bound to
 * its JSON key by @SerializedName.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * guestName, plates, entrance and faceThumbnail are nullable, so those keys may come back null.
 */
data class RegisterNetworkEntity(
    @SerializedName("id")
    @Expose
    var id: Long,
    @SerializedName("guestName")
    @Expose
    var guestName: String?,
    @SerializedName("plates")
    @Expose
    var plates: String?,
    @SerializedName("entrance")
    @Expose
    var entrance: Date?,
    @SerializedName("idTypeRegistration")
    @Expose
    var idTypeRegistration: Int,
    @SerializedName("faceThumbnail")
    @Expose
    var faceThumbnail: String?
)
