/*
 * Builds the navigation request that carries a guest id and a registration type to the register
 * detail screen. The companion factory is the only way to create it, because the outer constructor
 * and the data class are private. Reading arguments builds a new Bundle each time, keyed by the
 * parameter names, and sends 0 for any value the caller leaves out.
 */
package com.elvotec.frakcio_accesos.ui.registers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class RegisterFragmentDirections private constructor() {
  private data class ActionDepartureCheckFragmentToRegisterDetailFragment(
    val guestId: Long = 0L,
    val idTypeRegistration: Int = 0
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_departureCheckFragment_to_registerDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("guestId", this.guestId)
        result.putInt("idTypeRegistration", this.idTypeRegistration)
        return result
      }
  }

  companion object {
    fun actionDepartureCheckFragmentToRegisterDetailFragment(
      guestId: Long = 0L,
      idTypeRegistration: Int = 0
    ): NavDirections = ActionDepartureCheckFragmentToRegisterDetailFragment(guestId,
        idTypeRegistration)
  }
}
