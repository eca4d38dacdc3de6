/*
 * Vehicle record with plates, ids for color, brand and type, and linked guest ids.
 */
package com.elvotec.frakcio_accesos.domain

import java.util.Date

data class Vehicle(
    var id: Long,
    var plates: String,
    var idColor: Long,
    var idBrandVehicle: Long,
    var idTypeVehicle: Long,
    var guests: List<Long>,
    var status: Int,
    var updatedAt: Date
){
    /**
     * The string form is the plates alone.
     */
    override fun toString(): String {
        return plates
    }
}
