/*
 * Loads an invitation by id through either the QR lookup or the regular lookup, then fetches its
 * house unit and resident and renders a screen state chosen by invitation type. The loaded
 * invitation is kept in the invitation field, which every later action reads, so ValidateStatus,
 * ConfirmedWarning and StartRegistration do nothing until a fetch has succeeded. Validation saves
 * active invitations, warns on out-of-time ones and reports other statuses as errors. A successful
 * save then looks up guests matching the invitation name and either offers them in an alert or
 * goes straight to the new-registration screen.
 */
package com.elvotec.frakcio_accesos.ui.scanner.invitation

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository
import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.InvitationStatus
import com.elvotec.frakcio_accesos.domain.InvitationType
import com.elvotec.frakcio_accesos.domain.ResultData

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

class InvitationInfoViewModel @Inject constructor(
        dispatcher: CoroutineDispatcher,
    val invitationRepository: InvitationRepository,
        private val catalogsRepository: CatalogsRepository,
        private val guestsRepository: GuestsRepository
) : BaseViewModel<InvitationInfoState, InvitationInfoAction>(dispatcher) {

    override val mutableState: MutableStateFlow<InvitationInfoState> =
        MutableStateFlow(InvitationInfoState.Init)

    /**
     * Set by each successful fetch and read by every later action. While it is null, those actions
     * render nothing.
     */
    var invitation: Invitation? = null

    override fun onAction(action: InvitationInfoAction) {
        when (action) {
            is InvitationInfoAction.GetInvitationInfo -> getInvitationID(action.arguments)
            InvitationInfoAction.ValidateStatus -> validateStatus()
            InvitationInfoAction.StartRegistration -> startRegistration()
            // ConfirmedWarning skips the status check in validateStatus, so an invitation that
            // produced an InvitationWarning can still be saved.
            InvitationInfoAction.ConfirmedWarning-> saveInvitation()
        }
    }

    private fun getInvitationID(arguments: InvitationInfoFragmentArgs) {
        val id = arguments.invitationId
        // isFromQRScanner only selects which repository lookup runs; both lookups share the same
        // result handling afterwards.
        when (arguments.isFromQRScanner) {
            true -> getInvitationInfoFromQR(id)
            false -> getInvitationInfo(id)
        }
    }

    private fun getInvitationInfoFromQR(invitationId: Long?) = launch {
        // A null id ends the coroutine without rendering any state.
        val id = invitationId ?: return@launch
        invitationRepository.getInvitationInfoFromQR(id).collect { result ->
            when (result) {
                is ResultData.Success -> {
                    invitation = result.value
                    getCompleteInfo(invitation)
                }
                is ResultData.Failure -> {
                    val error = result.throwable
                    // Only these two error types change the state; any other failure leaves the
                    // current state unchanged.
                    when (error) {
                        is UnknownHostException -> renderOnView(InvitationInfoState.NoInternetConnection)
                        is HttpException -> renderOnView(InvitationInfoState.NetworkError)
                    }
                }
            }
        }
    }

    private fun getInvitationInfo(invitationId: Long?) = launch {
        val id = invitationId ?: return@launch
        invitationRepository.getInvitationInfo(id).collect { result ->
            when (result) {
                is ResultData.Success -> {
                    invitation = result.value
                    getCompleteInfo(invitation)
                }
                is ResultData.Failure -> {
                    val error = result.throwable
                    when (error) {
                        is UnknownHostException -> renderOnView(InvitationInfoState.NoInternetConnection)
                        is HttpException -> renderOnView(InvitationInfoState.NetworkError)
                    }
                }
            }
        }
    }

    fun getCompleteInfo(invitation: Invitation?) = launch {
        invitation?.let {
            // Collection is nested: each house emission starts a new collection of the resident
            // flow, and each resident emission renders a state. If either flow emits twice, the
            // state is rendered more than once.
            invitationRepository.getUnity(invitation.houseId).collect {house ->
                invitationRepository.getResident(invitation.residentId).collect {
                    resident ->
                    when (invitation.invitationType) {
                        InvitationType.GUEST -> {
                            renderOnView(
                                InvitationInfoState.ShowGuestInvitationInfo(
                                    invitation,
                                    house,
                                    resident
                                )
                            )
                        }
                        InvitationType.EMPLOYEE -> {
                            renderOnView(
                                InvitationInfoState.ShowEmployeeInvitationInfo(
                                    invitation,
                                    house,
                                    resident
                                )
                            )
                        }
                        InvitationType.LODGING -> {
                            renderOnView(
                                InvitationInfoState.ShowHostingInvitationInfo(
                                    invitation,
                                    house,
                                    resident
                                )
                            )
                        }
                        else -> { /* No-op */
                        }
                    }
                }
            }
        }
    }

    private fun validateStatus() {
        // A missing invitation or a null status renders nothing. Active saves immediately,
        // OutOfTime shows InvitationWarning and waits for ConfirmedWarning, and every other status
        // renders InvitationError.
        invitation?.status?.let { status ->
            when (status) {
                InvitationStatus.Active -> saveInvitation()
                InvitationStatus.OutOfTime -> renderOnView(
                    InvitationInfoState.InvitationWarning(
                        status
                    )
                )
                else -> renderOnView(InvitationInfoState.InvitationError(status))
            }
        }
    }

    private fun saveInvitation() = launch {
        invitation.let { invi ->
            invi ?: return@launch
            // Only a true result continues to the guest lookup; false renders no state.
            invitationRepository.saveInvitation(invi).let { isSaved ->
                when (isSaved) {
                    true -> getPossibleGuests()
                    else -> {}
                }
            }
        }
    }

    private fun getPossibleGuests() = launch {
        // Guests are searched by the invitation name, and a null name stops here without
        // rendering.
        invitation?.name?.let {
            // The local service url may be null and is passed unchanged into the alert state.
            val url = catalogsRepository.getConfigLocalService()?.urlLocalService
            guestsRepository.getGuestsBy(it).collect {
                    guests ->
                when (guests.isNotEmpty()) {
                    true -> renderOnView(InvitationInfoState.ShowAlertWithPossibleGuests(url, guests))
                    false -> startRegistration()
                }
            }
        }
    }

    /**
     * Public, and also reachable through StartRegistration. Only the invitation id, not the whole
     * invitation, is handed to the registration screen.
     */
    fun startRegistration() {
        invitation?.let { invi ->
            renderOnView(
                InvitationInfoState.NavigateToNewRegistrationScreen(
                    invi.id
                )
            )
        }
    }

}
