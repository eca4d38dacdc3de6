/*
 * Holds optional observations tied to a registration id, with defaults for every field.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

data class AdditionalDataStorageEntity (
    var id: Long = 0,
        var registrationId: Long = 0,
        var observations: String? = null
)
