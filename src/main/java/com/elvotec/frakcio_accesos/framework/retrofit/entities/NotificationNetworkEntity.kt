/*
 * Holds one notification as Gson reads it from or writes it to JSON. Each property is bound by
 * @SerializedName to a fixed key, so Kotlin names such as userId or houseId can differ from wire
 * keys such as idUser or idHouse.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.elvotec.frakcio_accesos.domain.ServiceType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The key idTypeService becomes a ServiceType through whatever Gson handling applies to that type.
 * date1 and date2 become java.util.Date under the Gson date settings in use.
 */
data class NotificationNetworkEntity (
    @SerializedName("id")
    @Expose
    var id: Long,

    @SerializedName("idUser")
    @Expose
    var userId: Long,

    @SerializedName("idTypeService")
    @Expose
    var serviceType: ServiceType,

    @SerializedName("service")
    @Expose
    var service: String,

    @SerializedName("idResident")
    @Expose
    var residentId: Long,

    @SerializedName("nameResident")
    @Expose
    var residentName: String,

    @SerializedName("idHouse")
    @Expose
    var houseId: Long,

    @SerializedName("address")
    @Expose
    var address: String,

    @SerializedName("date1")
    @Expose
    var date1: Date,

    @SerializedName("date2")
    @Expose
    var date2: Date,

    @SerializedName("description")
    @Expose
    var description: String
)
