/*
 * Turns menu actions into states. A user-info request starts two collectors that re-emit the
 * session user and the selected condominium each time the repository emits them. Closing the
 * session clears stored data and then signals the app to close.
 */
package com.elvotec.frakcio_accesos.ui.menu

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.UserRepository
import com.elvotec.frakcio_accesos.domain.Guest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : BaseViewModel<MenuState, MenuAction>(dispatcher) {

    override val mutableState: MutableStateFlow<MenuState> = MutableStateFlow(MenuState.Init)

    var isRegistrationFromInvitation = false
    var guestFromInvitation: Guest? = null

    override fun onAction(action: MenuAction) {
        when (action) {
            MenuAction.GetUserInfo -> {
                getUserInfo()
                // Each call starts a separate coroutine, so the two collectors run side by side.
                getSelectedCondominiumInfo()
            }
            MenuAction.CloseSession -> closeSession()
        }
    }

    private fun getUserInfo() = launch {
        userRepository.sessionUser.collect { user ->
            user?.let {
                renderOnView(
                    MenuState.ShowUserInfo(it)
                )
            }
        }
    }

    private fun getSelectedCondominiumInfo() = launch {
        userRepository.selectedCondominium.collect { condominium ->
            condominium?.let {
                renderOnView(
                    MenuState.ShowCondominiumInfo(it)
                )
            }
        }
    }

    private fun closeSession() = launch {
        val deleteSessionSuccessful = userRepository.deleteSessionUser()
        // If deletion fails nothing is cleared and no state is emitted.
        if (deleteSessionSuccessful) {
            userRepository.clearAllInfo()
            renderOnView(MenuState.CloseApp)
        }
    }

}
