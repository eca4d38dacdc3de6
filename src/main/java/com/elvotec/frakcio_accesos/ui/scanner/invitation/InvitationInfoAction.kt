/*
 * Lists the user requests the invitation info screen can send to its view model.
 */
package com.elvotec.frakcio_accesos.ui.scanner.invitation

import com.elvotec.frakcio_accesos.arch.Action

sealed class InvitationInfoAction : Action {
    /**
     * Only this action carries data: the navigation arguments that name the invitation to load.
     */
    class GetInvitationInfo(val arguments: InvitationInfoFragmentArgs) : InvitationInfoAction()
    object ValidateStatus : InvitationInfoAction()
    object ConfirmedWarning : InvitationInfoAction()
    object StartRegistration : InvitationInfoAction()
}
