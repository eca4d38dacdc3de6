/*
 * Builds the navigation request from the visit-data screen to the additional-data screen.
 */
package com.elvotec.frakcio_accesos.ui.registration.visit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.elvotec.frakcio_accesos.R

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class VisitDataFragmentDirections private constructor() {
    companion object {
      /**
       * Wraps only the action id, so no argument bundle travels with it.
       */
      fun actionVisitDataFragmentToAdditionalDataFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_visitDataFragment_to_additionalDataFragment)
    }
}
