/*
 * Builds the argument-carrying destinations for the two actions that leave the new-registration
 * screen, each passing one integer under the key "registrationType". Callers use the companion
 * functions, which hide the private data classes behind NavDirections; navigation then reads
 * actionId and arguments.
 */
package com.elvotec.frakcio_accesos.ui.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class NewRegistrationFragmentDirections private constructor() {
  private data class ActionNewRegistrationFragmentToVehicleDataFragment(
    public val registrationType: Int = 1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newRegistrationFragment_to_vehicleDataFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so editing a returned bundle never alters later
        // ones.
        val result = Bundle()
        result.putInt("registrationType", this.registrationType)
        return result
      }
  }

  private data class ActionNewRegistrationFragmentToPersonalDataFragment(
    public val registrationType: Int = 2
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newRegistrationFragment_to_personalDataFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("registrationType", this.registrationType)
        return result
      }
  }

  public companion object {
    /**
     * With no argument the vehicle-data action sends 1; passing 3 would put 3 in the bundle.
     */
    public fun actionNewRegistrationFragmentToVehicleDataFragment(registrationType: Int = 1):
        NavDirections = ActionNewRegistrationFragmentToVehicleDataFragment(registrationType)

    /**
     * Same shape as the vehicle-data factory, but the default here is 2.
     */
    public fun actionNewRegistrationFragmentToPersonalDataFragment(registrationType: Int = 2):
        NavDirections = ActionNewRegistrationFragmentToPersonalDataFragment(registrationType)
  }
}
