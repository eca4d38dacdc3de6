package com.elvotec.frakcio_accesos.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToCatalogsFragment(
    val isNewUser: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginFragment_to_catalogsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key has to match the argument name the destination reads.
      result.putBoolean("isNewUser", this.isNewUser)
      return result
    }
  }

  companion object {
    /**
     * Defaults to true, so the call in LoginFragment passes true.
     */
    fun actionLoginFragmentToCatalogsFragment(isNewUser: Boolean = true): NavDirections =
        ActionLoginFragmentToCatalogsFragment(isNewUser)
  }
}
