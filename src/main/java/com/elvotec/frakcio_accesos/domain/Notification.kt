/*
 * Mutable notification record linking a user, a service and its ServiceType, a resident and a
 * house address, with two dates.
 */
package com.elvotec.frakcio_accesos.domain

import java.util.Date

data class Notification(
    var id: Long,
    var idUser: Long,
    var serviceType: ServiceType,
    var service: String,
    var residentId: Long,
    var residentName: String,
    var houseId: Long,
    var address: String,
    var date1: Date,
    var date2: Date,
    var description: String
)
