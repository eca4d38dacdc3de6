/*
 * Named notification kind with an id and message text.
 */
package com.elvotec.frakcio_accesos.domain

data class NotificationType(
    var id: Long,
    var name: String,
    var message: String
) {
    /**
     * String conversion yields only the name, leaving out id and message.
     */
    override fun toString() = name
}
