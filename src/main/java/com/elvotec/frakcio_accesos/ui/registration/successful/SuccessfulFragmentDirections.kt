/*
 * Builds the navigation request from the success screen to a new registration, carrying an
 * invitation id in a fresh Bundle on each read. Callers go through the companion factory, since
 * the outer class has a private constructor; the id falls back to 0L when none is given.
 */
package com.elvotec.frakcio_accesos.ui.registration.successful

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class SuccessfulFragmentDirections private constructor() {
  private data class ActionSuccessfulFragmentToNewRegistrationFragment(
    val invitationId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_successfulFragment_to_newRegistrationFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("invitationId", this.invitationId)
      return result
    }
  }

  companion object {
    fun actionSuccessfulFragmentToNewRegistrationFragment(invitationId: Long = 0L): NavDirections =
        ActionSuccessfulFragmentToNewRegistrationFragment(invitationId)
  }
}
