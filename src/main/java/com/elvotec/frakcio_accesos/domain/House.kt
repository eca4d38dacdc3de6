/*
 * Mutable house record whose string form is only its address.
 */
package com.elvotec.frakcio_accesos.domain

data class House( var id: Long, var address : String){
    override fun toString() : String {
        return address
    }
}
