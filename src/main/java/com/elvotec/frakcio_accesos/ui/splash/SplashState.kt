/*
 * Lists the splash screen states: Init, or a request to navigate to the login screen or the menu
 * screen.
 */
package com.elvotec.frakcio_accesos.ui.splash

import com.elvotec.frakcio_accesos.arch.State

sealed class SplashState : State {
    object NavigateToLoginScreen : SplashState()
    object NavigateToMenuScreen : SplashState()
    object Init : SplashState()
}
