/*
 * Mutable pair of a registration id, zero by default, and optional observations.
 */
package com.elvotec.frakcio_accesos.domain

data class AdditionalData(
    var registrationId: Long = 0L,
    var observations: String? = null
)
