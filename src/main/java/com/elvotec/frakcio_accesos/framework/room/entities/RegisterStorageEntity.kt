/*
 * Holds a short registration summary with guest, plates, entrance and face thumbnail.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

/**
 * Id and idTypeRegistration cannot be null, and as a plain class it compares by reference.
 */
class RegisterStorageEntity (
    var id: Long,
    var guestName: String?,
    var plates: String?,
    var entrance: Long?,
    var idTypeRegistration: Int,
    var faceThumbnail: String?
)
