/*
 * Invitation kinds, each carrying a fixed numeric id from 1 to 3.
 */
package com.elvotec.frakcio_accesos.domain

enum class InvitationType(val id: Int) {
    GUEST(1),
    EMPLOYEE(2),
    LODGING(3)
}
