package com.elvotec.frakcio_accesos.domain

import java.util.Date

/**
 * Equality and copy() cover every field, actions included; regimenFiscal defaults to empty, not
 * null.
 */
data class Condominium(
    var id: Long,
    var name: String,
    var idStatus: Long? = null,
    var createdAt: Date,
    var updatedAt: Date? = null,
    var dayCut: Short,
    var dayExpiration: Byte,
    var regimenFiscal: String?="",
    var isInvoice:Boolean,
    var actions: List<Long> = listOf()
)
