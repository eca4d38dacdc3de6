/*
 * Models one catalog response as a Gson-mapped data class. Each property takes its JSON key from
 * @SerializedName, so the Kotlin names can differ from the wire names. The first six lists default
 * to empty. The last five properties have no default and must be passed explicitly when the class
 * is built from Kotlin.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Kotlin generates no no-argument constructor for this
 * class.
 */
data class CatalogsNetworkEntity(
        @SerializedName("reasonVisit")
        @Expose
        var reasons: List<ReasonNetworkEntity> = emptyList(),

        @SerializedName("brandVehicles")
        @Expose
        var vehicleBrands: List<VehicleBrandNetworkEntity> = emptyList(),

        @SerializedName("typeVehicles")
        @Expose
        var vehicleTypes: List<VehicleTypeNetworkEntity> = emptyList(),

        @SerializedName("residents")
        @Expose
        var residents: List<ResidentNetworkEntity> = emptyList(),

        @Expose @SerializedName("colors")
        var colors: List<ColorNetworkEntity> = emptyList(),

        @SerializedName("houses")
        @Expose
        var houses: List<HouseNetworkEntity> = emptyList(),

       @SerializedName("fields")
        @Expose
        var configurableFields: ConfigurableFieldNetworkEntity,

        @SerializedName("config")
        @Expose
        var configLocalService: ConfigLocalServiceNetworkEntity,

        @SerializedName("doors")
        @Expose
        var doors: List<DoorNetworkEntity>,

        @SerializedName("parcels")
        @Expose
        var parcels: List<NotificationTypeNetworkEntity>,

        @SerializedName("cameras")
        @Expose
        var cameras: List<IPCameraNetworkEntity>
)
