/*
 * Pairs an id with a name, and toString yields only the name.
 */
package com.elvotec.frakcio_accesos.domain

data class Reason(
    var id: Long,
    var name: String,
) {
    override fun toString(): String {
        return name
    }
}
