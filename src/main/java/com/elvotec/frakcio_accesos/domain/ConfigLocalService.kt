/*
 * Holds three nullable strings and two required boolean flags, compared by value.
 */
package com.elvotec.frakcio_accesos.domain

data class ConfigLocalService(
    var urlLocalService: String?,
    var userLocalService: String?,
    var passLocalService: String?,
    var encryptedQR: Boolean,
    var openDoors: Boolean
)
