/*
 * Describes a condominium door, with its panel, number, integer type, and default and enabled
 * flags.
 */
package com.elvotec.frakcio_accesos.domain

data class Door(
    var id: Long,
    var doorPanel: Long,
    var doorNumber: String,
    var doorType: Int,
    var doorName: String,
    var doorDefault: Boolean,
    var enable: Boolean,
    var isPreregistrationConfig: Long,
    var idCondominium: Long
) {
    /**
     * Gives only doorName, so any text display of a Door shows its name alone.
     */
    override fun toString(): String {
        return doorName
    }
}
