/*
 * Builds the navigation action from the additional-data screen to the success screen, packing its
 * two arguments into a Bundle. The private constructor and private data class leave the companion
 * factory as the only way to obtain it.
 */
package com.elvotec.frakcio_accesos.ui.registration.additional

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class AdditionalDataFragmentDirections private constructor() {
  private data class ActionAdditionalDataFragmentToSuccessfulFragment(
    val message: String?,
    val isSuccess: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_additionalDataFragment_to_successfulFragment

    /**
     * A new Bundle is built on each read; with a null message and the default flag it holds
     * isSuccess=true and message=null.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isSuccess", this.isSuccess)
      result.putString("message", this.message)
      return result
    }
  }

  public companion object {
    public fun actionAdditionalDataFragmentToSuccessfulFragment(message: String?,
        isSuccess: Boolean = true): NavDirections = ActionAdditionalDataFragmentToSuccessfulFragment(message,
        isSuccess)
  }
}
