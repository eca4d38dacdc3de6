/*
 * Screen state for the success screen; Init is its only value.
 */
package com.elvotec.frakcio_accesos.ui.registration.successful

import com.elvotec.frakcio_accesos.arch.State

sealed class SuccessfulState : State {
    object Init: SuccessfulState()
}
