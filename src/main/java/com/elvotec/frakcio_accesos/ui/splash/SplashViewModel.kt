/*
 * Decides where the splash screen leads. On ValidateSession it reads the stored session token and
 * the selected condominium id, then emits a navigation state for the menu or the login screen
 * after a fixed delay. Each step starts its own coroutine through launch.
 */
package com.elvotec.frakcio_accesos.ui.splash

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : BaseViewModel<SplashState, SplashAction>(dispatcher) {

    /**
     * Stays Init until startCounter renders one of the two navigation states.
     */
    override val mutableState: MutableStateFlow<SplashState> = MutableStateFlow(SplashState.Init)

    override fun onAction(action: SplashAction) {
        when (action) {
            SplashAction.ValidateSession -> {
                validateSession()
            }
        }
    }

    private fun validateSession() = launch {
        // The menu is chosen only when both a token and a condominium id are present; a missing
        // token or a missing id leads to the login screen.
        userRepository.getSessionToken()?.let {
            userRepository.getSelectedCondominiumId()?.toLong()?.let {
                navigateToMenuScreen() ?: navigateToLoginScreen()
            } ?: navigateToLoginScreen()
        } ?: navigateToLoginScreen()
    }

    private fun navigateToLoginScreen() = launch {
        startCounter { renderOnView(SplashState.NavigateToLoginScreen) }
    }

    private fun navigateToMenuScreen() = launch {
        startCounter { renderOnView(SplashState.NavigateToMenuScreen) }
    }

    /**
     * Waits 3000 ms before calling doFinish, so the splash is shown for at least three seconds
     * whichever screen follows.
     */
    private fun startCounter(doFinish: () -> Unit) = launch {
        delay(3000L)
        doFinish()
    }
}
