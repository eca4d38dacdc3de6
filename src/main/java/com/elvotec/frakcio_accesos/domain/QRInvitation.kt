/*
 * Mutable data class holding an invitation's name, two dates and four Long identifiers, with
 * value-based equality and copy.
 */
package com.elvotec.frakcio_accesos.domain

import java.util.Date

data class QRInvitation(
    var id: Long, var date1: Date, var date2: Date, var idUser: Long,
    var idResident: Long, var idHouse: Long, var name:String)
