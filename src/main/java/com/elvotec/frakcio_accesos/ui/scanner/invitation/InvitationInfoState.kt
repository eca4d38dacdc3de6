/*
 * Defines the closed set of states that the invitation info view can be in, each implementing
 * State. There are three display variants with the same nullable invitation, House and Resident
 * fields. The other states cover missing connectivity, network failure, an InvitationStatus error
 * or warning, navigation to registration with an invitation id, and an alert listing candidate
 * guests with an optional URL.
 */
package com.elvotec.frakcio_accesos.ui.scanner.invitation

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.InvitationStatus
import com.elvotec.frakcio_accesos.domain.Resident

sealed class InvitationInfoState : State {
    object Init : InvitationInfoState()

    /**
     * The three Show variants have identical fields, so only the subclass tells a consumer which
     * kind of invitation to render, and each field may be null.
     */
    class ShowEmployeeInvitationInfo(
        val invitation: Invitation?,
        val unity: House?,
        val resident: Resident?
    ) : InvitationInfoState()

    class ShowGuestInvitationInfo(
        val invitation: Invitation?,
        val unity: House?,
        val resident: Resident?
    ) : InvitationInfoState()

    class ShowHostingInvitationInfo(
        val invitation: Invitation?,
        val unity: House?,
        val resident: Resident?
    ) : InvitationInfoState()

    object NoInternetConnection : InvitationInfoState()

    object NetworkError : InvitationInfoState()
    class InvitationError(val invitationStatus: InvitationStatus) : InvitationInfoState()
    class InvitationWarning(val invitationStatus: InvitationStatus) : InvitationInfoState()
    class NavigateToNewRegistrationScreen(val invitationId: Long) : InvitationInfoState()
    class ShowAlertWithPossibleGuests(
        val urlLocalService: String?, val guests:
        List<Guest>
    ) : InvitationInfoState()

}
