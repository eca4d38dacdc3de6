/*
 * Mutable data class for one record; every field except id and idTypeRegistration may be null.
 */
package com.elvotec.frakcio_accesos.domain

import java.util.Date

data class Register(
    var id: Long, var guestName: String?, var plates: String?,
    var entrance: Date?,var idTypeRegistration: Int, var faceThumbnail: String?)
