/*
 * Screen states: the initial one, and a signal to move to the main screen.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import com.elvotec.frakcio_accesos.arch.State

sealed class LocalCatalogsState : State {

    object Init : LocalCatalogsState()

    object NavigateToMainScreen : LocalCatalogsState()
}
