/*
 * toString returns only name, so string conversion hides the id and color values.
 */
package com.elvotec.frakcio_accesos.domain

data class Color(
    var id: Long,
    var name: String,
    var color: String
){
    override fun toString(): String {
        return name
    }
}
