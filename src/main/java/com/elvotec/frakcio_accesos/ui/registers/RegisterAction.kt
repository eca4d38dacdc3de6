/*
 * Lists the actions a register screen sends: reload guests, or filter by registration type.
 */
package com.elvotec.frakcio_accesos.ui.registers

import com.elvotec.frakcio_accesos.arch.Action

sealed class RegisterAction : Action {
    object RequestGuests : RegisterAction()
    class FilterByRegistrationType(val registrationTypes: List<Int>) : RegisterAction()
}
