/*
 * Mutable record of one registration's type, optional invitation, and completion and sync flags.
 */
package com.elvotec.frakcio_accesos.domain

data class RegistrationData(
    var registrationType: Int,
    var invitationId: Long? = null,
    var isCompleted: Boolean = false,
    var isSync: Boolean = false
)
