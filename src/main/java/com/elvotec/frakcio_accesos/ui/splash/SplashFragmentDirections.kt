/*
 * Builds the navigation directions that leave the splash screen. The login direction carries no
 * arguments, while the catalogs direction passes an isNewUser flag in its Bundle.
 */
package com.elvotec.frakcio_accesos.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

/**
 * The private constructor means callers use only the companion factories.
 */
class SplashFragmentDirections private constructor() {
  private data class ActionSplashFragmentToCatalogsFragment(
    val isNewUser: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_splashFragment_to_catalogsFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so passing isNewUser true yields the key isNewUser
        // set to true.
        val result = Bundle()
        result.putBoolean("isNewUser", this.isNewUser)
        return result
      }
  }

  public companion object {
    public fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

    public fun actionSplashFragmentToCatalogsFragment(isNewUser: Boolean = false): NavDirections =
        ActionSplashFragmentToCatalogsFragment(isNewUser)
  }
}
