/*
 * Builds the navigation action from the send-notifications screen to the success screen, carrying
 * a message and a success flag; both types are private, so callers get it only as NavDirections
 * through the companion factory.
 */
package com.elvotec.frakcio_accesos.ui.notifications.send

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class SendNotificationsFragmentDirections private constructor() {
  private data class ActionSendNotificationsFragmentToSuccessfulFragment(
    public val message: String?,
    public val isSuccess: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_sendNotificationsFragment_to_successfulFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, and a null message is still put under its key.
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        result.putString("message", this.message)
        return result
      }
  }

  public companion object {
    public fun actionSendNotificationsFragmentToSuccessfulFragment(message: String?,
        isSuccess: Boolean = true): NavDirections =
        ActionSendNotificationsFragmentToSuccessfulFragment(message, isSuccess)
  }
}
