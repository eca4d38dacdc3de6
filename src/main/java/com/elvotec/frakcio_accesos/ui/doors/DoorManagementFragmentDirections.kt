/*
 * Builds the navigation request from the door screen to the success screen. The companion factory
 * returns a NavDirections whose action id points at that graph action and whose arguments carry
 * message and isSuccess.
 */
package com.elvotec.frakcio_accesos.ui.doors

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class DoorManagementFragmentDirections private constructor() {
  private data class ActionDoorManagementFragmentToSuccessfulFragment(
    val message: String?,
    val isSuccess: Boolean = true
  ) : NavDirections {
    override val actionId: Int
        get() = R.id.action_doorManagementFragment_to_successfulFragment

    /**
     * A new Bundle is built on every read. A null message is stored as a null string under
     * "message".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        result.putString("message", this.message)
        return result
      }
  }

  companion object {
    fun actionDoorManagementFragmentToSuccessfulFragment(message: String?,
        isSuccess: Boolean = true): NavDirections = ActionDoorManagementFragmentToSuccessfulFragment(
        message, isSuccess)
  }
}
