/*
 * Carries one resident linked to a house, read from or sent as JSON through Gson.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.elvotec.frakcio_accesos.domain.ResidentType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key idTypeResident maps onto the idType property.
 */
data class ResidentNetworkEntity(
    @SerializedName("idResident")
    @Expose
    var idResident: Long,
    @SerializedName("idHouse")
    @Expose
    var idHouse: Long,
    @SerializedName("name")
    @Expose
    var name: String,
    @SerializedName("idTypeResident")
    @Expose
    var idType: ResidentType,
)
