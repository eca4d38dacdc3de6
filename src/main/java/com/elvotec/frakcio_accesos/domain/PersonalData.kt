/*
 * Personal details for a registrationId (default 0); every other field defaults to null, so it can
 * be built empty and filled later.
 */
package com.elvotec.frakcio_accesos.domain

data class PersonalData(
        var registrationId: Long = 0,
        var guestId: Long? = null,
        var name: String? = null,
        var idNumber: String? = null,
        var facePhoto: String? = null,
        var identificationPhoto: String? = null
)
