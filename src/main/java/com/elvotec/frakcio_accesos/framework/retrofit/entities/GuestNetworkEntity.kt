/*
 * Holds one guest record as JSON for Gson, with an id, name, ID number, photos, a numeric status
 * and an update time.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The three photo fields are nullable, so JSON may omit them or send null; updatedAt's text form
 * depends on how Gson is set up for dates.
 */
data class GuestNetworkEntity (
    @SerializedName("id")
    @Expose
    var id: Long,
    @SerializedName("name")
    @Expose
    var name: String,
    @SerializedName("idNumber")
    @Expose
    var idNumber: String,
    @SerializedName("facePhoto")
    @Expose
    var facePhoto: String?,
    @SerializedName("faceThumbnail")
    @Expose
    var faceThumbnail: String?,
    @SerializedName("idPhoto")
    @Expose
    var idPhoto: String?,
    @SerializedName("status")
    @Expose
    var status: Int,
    @SerializedName("updatedAt")
    @Expose
    var updatedAt: Date
)
