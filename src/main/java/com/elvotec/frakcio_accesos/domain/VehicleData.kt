/*
 * Holds a registration's vehicle details; every field has a default (id 0, others null), so an
 * empty instance can be built.
 */
package com.elvotec.frakcio_accesos.domain

data class VehicleData(
    var registrationId: Long = 0,
    var plates: String? = null,
    var vehicleTypeId: Long? = null,
    var vehicleBrandId: Long? = null,
    var colorId: Long? = null,
    var vehiclePhoto: String? = null,
    var frontPlatesPhoto: String? = null,
    var backPlatesPhoto: String? = null
)
