/*
 * Describes an IP camera as JSON for Gson: its url, user and pass, width, height and an order
 * value, linked to a condominium and a preregistration config by id.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IPCameraNetworkEntity(
    @SerializedName("id")
    @Expose
    var id: Long,
    @SerializedName("idTypeCamera")
    @Expose
    var idTypeCamera: Long,
    @SerializedName("description")
    @Expose
    var description: String,
    @SerializedName("url")
    @Expose
    var url: String,
    @SerializedName("user")
    @Expose
    var user: String,
    @SerializedName("pass")
    @Expose
    var pass: String,
    @SerializedName("width")
    @Expose
    var width: Int,
    @SerializedName("height")
    @Expose
    var height: Int,
    @SerializedName("order")
    @Expose
    var order: Int,
    @SerializedName("idCondominium")
    @Expose
    var idCondominium: Long,
    @SerializedName("idPreregistrationConfig")
    @Expose
    var idPreregistrationConfig: Long
)
