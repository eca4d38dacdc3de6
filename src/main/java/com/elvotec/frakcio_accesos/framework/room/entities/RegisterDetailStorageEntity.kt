/*
 * Holds one access registration in full: the guest, the vehicle with its type, brand and color,
 * the house and resident visited, the visit reason, badge and observation, and photo references
 * kept as strings.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

/**
 * Every property is nullable and mutable, so a record can hold any missing field; the generated
 * equality and copy cover all properties.
 */
data class RegisterDetailStorageEntity(
    var id: Long?,
    var guestName: String?,
    var guestId: String?,
    var plates: String?,
    var entrance: Long?,
    var exit: String?,
    var idTypeRegistration: Int?,
    var idTypeVehicle: Long?,
    var typeVehicle: String?,
    var idBrandVehicle: Long?,
    var brand: String?,
    var color: String?,
    var idColor: Long?,
    var idGuest: Long?,
    var idHouse: Long?,
    var address: String?,
    var idResident: Long?,
    var residentName: String?,
    var idReasonVisit: Long?,
    var reasonVisit: String?,
    var numberVisit: Int?,
    var idBadge: String?,
    var observation: String?,
    var idCreatedBy: Long?,
    var idVehicle: Long?,
    var idPreregister: Long?,
    var idInvitation: Long?,
    var frontPlatePhoto: String?,
    var backPlatePhoto: String?,
    var vehiclePhoto: String?,
    var facePhoto: String?,
    var idPhoto: String?,
)
