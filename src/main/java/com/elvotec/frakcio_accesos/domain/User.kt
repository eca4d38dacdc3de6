/*
 * User account record with status, token, name fields, timestamps and linked condominiums.
 */
package com.elvotec.frakcio_accesos.domain

import java.util.Date

data class User(
    var id: Long,
    var idStatus: Long,
    var status: String,
    var token: String,
    var email: String,
    var firstName: String,
    var lastName: String,
    var fullName: String,
    var condominiums: List<Condominium> = emptyList(),
    var createdAt: Date,
    var updatedAt: Date
)
