/*
 * Builds the navigation requests that leave the catalogs screen. The login action carries no
 * arguments. The local catalogs action puts isNewUser into its arguments under the same key that
 * CatalogsFragmentArgs reads.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class CatalogsFragmentDirections private constructor() {
  private data class ActionCatalogsFragmentToLocalCatalogsFragment(
    val isNewUser: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_catalogsFragment_to_localCatalogsFragment

    /**
     * A fresh Bundle is built on every read of arguments.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isNewUser", this.isNewUser)
      return result
    }
  }

  companion object {
    fun actionCatalogsFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_catalogsFragment_to_loginFragment)

    fun actionCatalogsFragmentToLocalCatalogsFragment(isNewUser: Boolean = false): NavDirections =
        ActionCatalogsFragmentToLocalCatalogsFragment(isNewUser)
  }
}
