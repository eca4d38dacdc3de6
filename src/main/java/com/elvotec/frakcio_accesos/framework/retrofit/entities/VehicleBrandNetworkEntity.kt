/*
 * Pairs a vehicle brand id with its name as exchanged in JSON.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VehicleBrandNetworkEntity(
    @SerializedName("id")
    @Expose
    var id: Long,
    @SerializedName("name")
    @Expose
    var name: String
)
