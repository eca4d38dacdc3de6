/*
 * Builds the navigation action from the notifications screen to new registration, carrying one
 * invitation id. The constructor is private, so the companion factory is the only way in.
 */
package com.elvotec.frakcio_accesos.ui.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class NotificationsFragmentDirections private constructor() {
    private data class ActionNotificationsFragmentToNewRegistrationFragment(
        val invitationId: Long = 0L
    ) : NavDirections {
        override val actionId = R.id.action_notificationsFragment_to_newRegistrationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The id travels under the "invitationId" key, so whoever reads it must use that
                // same key.
                result.putLong("invitationId", this.invitationId)
                return result
            }
    }

    companion object {
        fun actionNotificationsFragmentToNewRegistrationFragment(invitationId: Long = 0L):
                NavDirections = ActionNotificationsFragmentToNewRegistrationFragment(invitationId)
    }
}
