/*
 * Defines the only action the splash screen sends, which is to validate the session.
 */
package com.elvotec.frakcio_accesos.ui.splash

import com.elvotec.frakcio_accesos.arch.Action

sealed class SplashAction : Action {
    object ValidateSession : SplashAction()
}
