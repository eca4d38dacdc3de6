/*
 * Gson maps one vehicle type to and from JSON as an id and name pair.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VehicleTypeNetworkEntity(

    @SerializedName("id")
    @Expose
    var id: Long,

    @SerializedName("name")
    @Expose
    var name: String
)
