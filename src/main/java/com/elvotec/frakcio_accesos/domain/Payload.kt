/*
 * Immutable holder of three required strings: iv, value and mac.
 */
package com.elvotec.frakcio_accesos.domain

data class Payload(
        val iv: String,
        val value: String,
        val mac: String
)
