/*
 * Builds the navigation request from the invitation info screen to the new registration screen.
 * The request carries only the invitation id, in a bundle under the key "invitationId".
 */
package com.elvotec.frakcio_accesos.ui.scanner.invitation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class InvitationInfoFragmentDirections private constructor() {
    /**
     * Private, so callers can get an instance only through the companion factory, and they see it
     * only as NavDirections.
     */
    private data class ActionInvitationInfoFragmentToNewRegistrationFragment(
        val invitationId: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.action_invitationInfoFragment_to_newRegistrationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("invitationId", this.invitationId)
                return result
            }
    }

    companion object {
        fun actionInvitationInfoFragmentToNewRegistrationFragment(invitationId: Long = 0L):
                NavDirections = ActionInvitationInfoFragmentToNewRegistrationFragment(invitationId)
    }
}
