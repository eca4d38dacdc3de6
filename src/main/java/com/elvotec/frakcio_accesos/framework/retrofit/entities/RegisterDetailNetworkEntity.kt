/*
 * Holds one registration detail record as Gson reads it from, or writes it to, JSON. Each property
 * is bound by @SerializedName to a JSON key of the same spelling, so renaming a Kotlin property
 * leaves the JSON format unchanged, but editing a key string changes it. The @Expose marks only
 * take effect when the Gson instance is built to exclude fields without that annotation; since
 * every field carries it, all of them are kept in that case.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null and callers
 * must check each one. entrance is converted to a Date by Gson's date handling, so its text must
 * match that Gson setup, while exit stays as unparsed text, as do the photo fields.
 */
data class RegisterDetailNetworkEntity (
    @Expose
    @SerializedName("id") var id: Long?,
    @Expose
    @SerializedName("guestName") var guestName: String?,
    @Expose
    @SerializedName("guestId") var guestId: String?,
    @Expose
    @SerializedName("plates") var plates: String?,
    @Expose
    @SerializedName("entrance") var entrance: Date?,
    @Expose
    @SerializedName("exit") var exit: String?,
    @Expose
    @SerializedName("idTypeRegistration") var idTypeRegistration: Int?,
    @Expose
    @SerializedName("idTypeVehicle") var idTypeVehicle: Long?,
    @Expose
    @SerializedName("typeVehicle") var typeVehicle: String?,
    @Expose
    @SerializedName("idBrandVehicle") var idBrandVehicle: Long?,
    @Expose
    @SerializedName("brand") var brand: String?,
    @Expose
    @SerializedName("color") var color: String?,
    @Expose
    @SerializedName("idColor") var idColor: Long?,
    @Expose
    @SerializedName("idGuest") var idGuest: Long?,
    @Expose
    @SerializedName("idHouse") var idHouse: Long?,
    @Expose
    @SerializedName("address") var address: String?,
    @Expose
    @SerializedName("idResident") var idResident: Long?,
    @Expose
    @SerializedName("residentName") var residentName: String?,
    @Expose
    @SerializedName("idReasonVisit") var idReasonVisit: Long?,
    @Expose
    @SerializedName("reasonVisit") var reasonVisit: String?,
    @Expose
    @SerializedName("numberVisit") var numberVisit: Int?,
    @Expose
    @SerializedName("idBadge") var idBadge: String?,
    @Expose
    @SerializedName("observation") var observation: String?,
    @Expose
    @SerializedName("idCreatedBy") var idCreatedBy: Long?,
    @Expose
    @SerializedName("idVehicle") var idVehicle: Long?,
    @Expose
    @SerializedName("idPreregister") var idPreregister: Long?,
    @Expose
    @SerializedName("idInvitation") var idInvitation: Long?,
    @Expose
    @SerializedName("frontPlatePhoto") var frontPlatePhoto: String?,
    @Expose
    @SerializedName("backPlatePhoto") var backPlatePhoto: String?,
    @Expose
    @SerializedName("vehiclePhoto") var vehiclePhoto: String?,
    @Expose
    @SerializedName("facePhoto") var facePhoto: String?,
    @Expose
    @SerializedName("idPhoto") var idPhoto: String?
)
