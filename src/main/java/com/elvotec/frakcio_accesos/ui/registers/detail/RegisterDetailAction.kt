/*
 * Requests the register detail screen can issue: load field configuration, fetch one detail, check
 * out.
 */
package com.elvotec.frakcio_accesos.ui.registers.detail

import com.elvotec.frakcio_accesos.arch.Action

sealed class RegisterDetailAction : Action {
    object ConfigureFields : RegisterDetailAction()
    class GetDetail(val args: RegisterDetailFragmentArgs) : RegisterDetailAction()
    object CheckOut : RegisterDetailAction()
}
