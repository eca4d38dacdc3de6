/*
 * States the menu view model emits: user or condominium details to display, or closing the app.
 */
package com.elvotec.frakcio_accesos.ui.menu

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.Condominium
import com.elvotec.frakcio_accesos.domain.User

sealed class MenuState : State {

    class ShowUserInfo(val user: User) : MenuState()
    class ShowCondominiumInfo(val condominium: Condominium) : MenuState()
    object CloseApp : MenuState()

    /**
     * Initial state held before any action runs.
     */
    object Init : MenuState()

}
