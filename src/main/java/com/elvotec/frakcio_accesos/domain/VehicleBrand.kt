/*
 * Holds a vehicle brand's id and name; toString returns just the name.
 */
package com.elvotec.frakcio_accesos.domain

data class VehicleBrand(
    var id: Long,
    var name: String,
) {
    override fun toString(): String {
        return name
    }
}
