/*
 * Drives the invitations screen by turning the RequestInvitations action into a sequence of view
 * states. Requests for invitations are checked first for a stored session token and then for a
 * selected condominium. Each result the repository emits is mapped to a state and passed to
 * renderOnView, which feeds the shared mutableState.
 */
package com.elvotec.frakcio_accesos.ui.invitations

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository
import com.elvotec.frakcio_accesos.data.repositories.UserRepository
import com.elvotec.frakcio_accesos.domain.ResultData
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvitationsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    val invitationsRepository: InvitationRepository
) : BaseViewModel<InvitationsState, InvitationsAction>(dispatcher) {

    /**
     * Holds Init until the first action arrives.
     */
    override val mutableState: MutableStateFlow<InvitationsState> =
        MutableStateFlow(InvitationsState.Init)

    override fun onAction(action: InvitationsAction) {
        when (action) {
            InvitationsAction.RequestInvitations -> requestInvitations()
        }
    }

    /**
     * The checks run in a fixed order: without a token the screen shows NoSessionActive, and
     * without a condominium it shows NoSelectedCondominium. Neither case reaches the invitation
     * repository.
     */
    private fun requestInvitations() = launch {
        renderOnView(InvitationsState.Loading(true))
        val valuesStored = userRepository.getSessionToken()
        if (valuesStored != null) {
            val condominiumId = userRepository.getSelectedCondominiumId()
            if (condominiumId != null) {
                val invitations = invitationsRepository.getInvitations(valuesStored, condominiumId)
                invitations.collect {
                    // Loading(false) is rendered for every emission before its outcome, so the
                    // spinner clears on success and on failure alike.
                    renderOnView(InvitationsState.Loading(false))
                    when (it) {
                        is ResultData.Success -> {
                            val valued = it.value
                            // The remote list only decides between the full and empty states; the
                            // list actually shown comes from storage. The outer flow's next
                            // emission waits until this inner collect completes.
                            if (valued.isNotEmpty()) {
                                // Remote data arrived; show the invitations kept in local storage
                                invitationsRepository.getStoredInvitations().collect {storedInvitations ->
                                    renderOnView(InvitationsState.ShowInvitations(storedInvitations))
                                }
                            } else {
                                renderOnView(InvitationsState.ShowEmptyInvitations)
                            }
                        }
                        is ResultData.Failure -> {
                            // An UnknownHostException shows NoInternetConnection, a Retrofit
                            // HttpException shows ServerError, and any other throwable shows
                            // DataBaseError.
                            when (it.throwable) {
                                is UnknownHostException -> renderOnView(InvitationsState.NoInternetConnection)
                                is HttpException -> renderOnView(InvitationsState.ServerError)
                                else -> renderOnView(InvitationsState.DataBaseError)
                            }
                        }
                    }
                }
            } else {
                renderOnView(InvitationsState.NoSelectedCondominium)
            }
        } else {
            renderOnView(InvitationsState.NoSessionActive)
        }

    }
}
