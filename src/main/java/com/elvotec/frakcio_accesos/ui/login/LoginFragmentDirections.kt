/*
 * Builds the navigation action from login to the catalogs screen and packs the isNewUser flag into
 * the argument Bundle.
 */
package com.elvotec.frakcio_accesos.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

/**
 * The private constructor means the class only holds the companion factory.
 */
class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToCatalogsFragment(
    val isNewUser: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_catalogsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isNewUser", this.isNewUser)
      return result
    }
  }

  companion object {
    fun actionLoginFragmentToCatalogsFragment(isNewUser: Boolean = true): NavDirections =
        ActionLoginFragmentToCatalogsFragment(isNewUser)
  }
}
