/*
 * Carries a house's id and address as one JSON object that Gson maps.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HouseNetworkEntity(
    @SerializedName("id")
    @Expose
    var id: Long,
    @SerializedName("address")
    @Expose
    var address: String
)
