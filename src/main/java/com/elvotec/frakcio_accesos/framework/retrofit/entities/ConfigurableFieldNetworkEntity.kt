/*
 * Holds one network record that pairs an id with a VisibilityStateEntity for each field of a
 * vehicle and visitor entry form, such as plates, photos, guest data, house, resident and
 * observations. Gson fills and writes it by JSON key, so each property's serialized name, not its
 * Kotlin name, must match the server payload.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfigurableFieldNetworkEntity(
    @Expose
    @SerializedName("id")
    var id:Long,

    @Expose
    @SerializedName("plates")
    var platesState:VisibilityStateEntity,

    @Expose
    @SerializedName("vehicleType")
    var vehicleTypeState:VisibilityStateEntity,

    @Expose
    @SerializedName("brand")
    var brandState:VisibilityStateEntity,

    @Expose
    @SerializedName("color")
    var colorState:VisibilityStateEntity,

    @Expose
    @SerializedName("frontPlatePhoto")
    var frontPlatePhotoState:VisibilityStateEntity,

    @Expose
    @SerializedName("backPlatePhoto")
    var backPlatePhotoState:VisibilityStateEntity,

    @Expose
    @SerializedName("vehiclePhoto")
    var vehiclePhotoState:VisibilityStateEntity,

    @Expose
    @SerializedName("guestName")
    var guestNameState:VisibilityStateEntity,

    @Expose
    @SerializedName("guestId")
    var guestIdState: VisibilityStateEntity,

    @Expose
    @SerializedName("facePhoto")
    var facePhotoState:VisibilityStateEntity,

    @Expose
    @SerializedName("idPhoto")
    var idPhotoState:VisibilityStateEntity,

    @Expose
    @SerializedName("house")
    var houseState:VisibilityStateEntity,

    @Expose
    @SerializedName("resident")
    var residentState:VisibilityStateEntity,

    @Expose
    @SerializedName("reasonVisit")
    var reasonVisitState:VisibilityStateEntity,

    @Expose
    @SerializedName("numberVisitors")
    var numberVisitorsState:VisibilityStateEntity,

    @Expose
    @SerializedName("badge")
    var badgeState:VisibilityStateEntity,

    @Expose
    @SerializedName("observations")
    var observationsState:VisibilityStateEntity
)
