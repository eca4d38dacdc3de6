/*
 * Resident of a house, tagged with a ResidentType.
 */
package com.elvotec.frakcio_accesos.domain

data class Resident(var idResident: Long, var idHouse: Long, var name: String, var idType: ResidentType){
    /**
     * The string form is the name alone.
     */
    override fun toString(): String {
        return name
    }
}
