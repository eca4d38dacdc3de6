/*
 * Builds the navigation action from the invitations list to the invitation detail screen, packing
 * the invitation id and a QR-scanner flag into the argument Bundle under the keys "invitationId"
 * and "isFromQRScanner".
 */
package com.elvotec.frakcio_accesos.ui.invitations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

public class InvitationsFragmentDirections private constructor() {
  private data class ActionInvitationsFragmentToInvitationInfoFragment(
    public val invitationId: Long = 0L,
    public val isFromQRScanner: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_invitationsFragment_to_invitationInfoFragment

    /**
     * A new Bundle is built on each read; called with no arguments, the action sends id 0 and
     * true, while the list screen always passes false.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("invitationId", this.invitationId)
        result.putBoolean("isFromQRScanner", this.isFromQRScanner)
        return result
      }
  }

  public companion object {
    public fun actionInvitationsFragmentToInvitationInfoFragment(invitationId: Long = 0L,
        isFromQRScanner: Boolean = true): NavDirections =
        ActionInvitationsFragmentToInvitationInfoFragment(invitationId, isFromQRScanner)
  }
}
