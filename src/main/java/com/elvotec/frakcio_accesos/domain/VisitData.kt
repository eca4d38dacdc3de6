/*
 * Holds the visit details for a registration.
 */
package com.elvotec.frakcio_accesos.domain

/**
 * houseId and reasonId have no default, so callers must pass them, even if null.
 */
data class VisitData(
    var registrationId: Long = 0,
    var houseId: Long?,
    var residentId: Long? = null,
    var residentName: String? = null,
    var reasonId: Long?,
    var numberVisitors: Int? = null,
    var idBadge: String? = null,
)
