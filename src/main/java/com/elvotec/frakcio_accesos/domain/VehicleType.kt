/*
 * Holds a vehicle type's id and name; toString returns just the name.
 */
package com.elvotec.frakcio_accesos.domain

data class VehicleType(
    var id: Long,
    var name: String,
) {
    override fun toString(): String {
        return name
    }
}
