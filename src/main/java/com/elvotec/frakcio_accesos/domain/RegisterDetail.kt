/*
 * Groups one record's guest, vehicle, house, resident, visit, badge and photo fields into a single
 * flat object, each field nullable and mutable.
 */
package com.elvotec.frakcio_accesos.domain

/**
 * Equality, hashCode, copy and toString use all constructor properties, so changing any var after
 * storing an instance in a hash-based collection changes its hash.
 */
data class RegisterDetail (
    var id: Long?,
    var guestName: String?,
    var guestId: String?,
    var plates: String?,
    var entrance: java.util.Date?,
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
    var idPhoto: String?
)
