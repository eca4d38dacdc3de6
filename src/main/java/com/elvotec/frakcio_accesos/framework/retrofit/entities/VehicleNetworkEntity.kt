/*
 * Gson maps one vehicle to and from network JSON, each property under its same-named key, with
 * color, brand, type and guests sent as numeric ids.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills fields by reflection, so a missing key can leave a non-null property such as plates
 * or updatedAt null.
 */
data class VehicleNetworkEntity(

    @SerializedName("id")
    @Expose
    var id: Long,

    @SerializedName("plates")
    @Expose
    var plates: String,

    @SerializedName("idColor")
    @Expose
    var idColor: Long,

    @SerializedName("idBrandVehicle")
    @Expose
    var idBrandVehicle: Long,

    @SerializedName("idTypeVehicle")
    @Expose
    var idTypeVehicle: Long,

    @SerializedName("guests")
    @Expose
    var guests: List<Long>,

    @SerializedName("status")
    @Expose
    var status: Int,

    @SerializedName("updatedAt")
    @Expose
    var updatedAt: Date
)
