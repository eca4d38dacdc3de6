/*
 * Builds the one navigation step from register detail to the success screen. The private data
 * class can only be created through the companion factory. It carries a nullable message and an
 * isSuccess flag that defaults to true. Each read of arguments builds a fresh Bundle from both
 * values.
 */
package com.elvotec.frakcio_accesos.ui.registers.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class RegisterDetailFragmentDirections private constructor() {
  private data class ActionRegisterDetailFragmentToSuccessfulFragment(
    val message: String?,
    val isSuccess: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerDetailFragment_to_successfulFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        result.putString("message", this.message)
        return result
      }
  }

  companion object {
    fun actionRegisterDetailFragmentToSuccessfulFragment(message: String?, isSuccess: Boolean =
        true): NavDirections = ActionRegisterDetailFragmentToSuccessfulFragment(message, isSuccess)
  }
}
