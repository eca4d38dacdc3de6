/*
 * Describes one door as JSON for Gson to read from a response or write into a request; it has no
 * logic of its own.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from JSON keys where needed: the key default fills doorDefault and
 * door_panel fills doorPanel.
 */
data class DoorNetworkEntity(
    @SerializedName("id")
    @Expose
    var id: Long,
    @SerializedName("door_panel")
    @Expose
    var doorPanel: Long,
    @SerializedName("door_number")
    @Expose
    var doorNumber: String,
    @SerializedName("door_type")
    @Expose
    var doorType: Int,
    @SerializedName("door_name")
    @Expose
    var doorName: String,
    @SerializedName("default")
    @Expose
    var doorDefault: Boolean,
    @SerializedName("enable")
    @Expose
    var enable: Boolean,
    @SerializedName("isPreregistrationConfig")
    @Expose
    var isPreregistrationConfig: Long,
    @SerializedName("idCondominium")
    @Expose
    var idCondominium: Long
)
