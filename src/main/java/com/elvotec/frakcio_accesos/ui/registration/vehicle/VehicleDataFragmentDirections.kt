/*
 * Builds the navigation requests for the three actions that lead away from the vehicle data
 * screen. Each private data class pairs one generated action id with the arguments that action
 * carries. The arguments are packed into a new Bundle under fixed string keys each time they are
 * read. Callers reach these classes only through the companion functions, which return them typed
 * as NavDirections. The outer class has a private constructor and is never instantiated.
 */
package com.elvotec.frakcio_accesos.ui.registration.vehicle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.PhotoType
import java.io.Serializable

class VehicleDataFragmentDirections private constructor() {

    /**
     * registrationType defaults to 2 here and in the matching companion function. It is sent under
     * the key "registrationType", which must equal the argument name the destination reads.
     */
    private data class ActionVehicleDataFragmentToPersonalDataFragment(
        val registrationType: Int = 2
    ) : NavDirections {

        override val actionId = R.id.action_vehicleDataFragment_to_personalDataFragment

        /**
         * The getter builds a fresh Bundle on every access, so it always reflects the current
         * property value.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("registrationType", this@ActionVehicleDataFragmentToPersonalDataFragment.registrationType)
            }
    }

    /**
     * The default of 0 is sent whenever a caller omits invitationId, so the destination cannot
     * tell an omitted id from an explicit 0.
     */
    private data class ActionVehicleDataFragmentToNewRegistrationFragment(
        val invitationId: Long = 0
    ) : NavDirections {

        override val actionId = R.id.action_vehicleDataFragment_to_newRegistrationFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("invitationId", this@ActionVehicleDataFragmentToNewRegistrationFragment.invitationId)
            }
    }

    /**
     * The default for imagePathUrl is a null reference, so an omitted argument reaches the
     * destination as null.
     */
    private data class ActionVehicleDataFragmentToImageSelectorBottomSheetFragment(
        val photoType: PhotoType,
        val imagePathUrl: String? = null
    ) : NavDirections {

        override val actionId = R.id.action_vehicleDataFragment_to_imageSelectorBottomSheetFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // PhotoType is checked at run time, with Parcelable tried first and Serializable
                // second. A Kotlin enum is Serializable, so an enum falls through to
                // putSerializable.
                if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java)) {
                    putParcelable("photoType", this@ActionVehicleDataFragmentToImageSelectorBottomSheetFragment.photoType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
                    putSerializable("photoType", this@ActionVehicleDataFragmentToImageSelectorBottomSheetFragment.photoType as Serializable)
                } else {
                    // The throw happens only when arguments is read, not when the direction is
                    // created.
                    throw UnsupportedOperationException(PhotoType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("imagePathUrl", this@ActionVehicleDataFragmentToImageSelectorBottomSheetFragment.imagePathUrl)
            }
    }

    /**
     * These factories are the only way to create the private action classes, and their defaults
     * mirror the classes' own defaults.
     */
    companion object {

        fun actionVehicleDataFragmentToPersonalDataFragment(
            registrationType: Int = 2
        ): NavDirections =
            ActionVehicleDataFragmentToPersonalDataFragment(
                registrationType
            )

        fun actionVehicleDataFragmentToNewRegistrationFragment(
            invitationId: Long = 0
        ): NavDirections =
            ActionVehicleDataFragmentToNewRegistrationFragment(
                invitationId
            )

        fun actionVehicleDataFragmentToImageSelectorBottomSheetFragment(
            photoType: PhotoType,
            imagePathUrl: String? = null
        ): NavDirections =
            ActionVehicleDataFragmentToImageSelectorBottomSheetFragment(
                photoType,
                imagePathUrl
            )
    }
}
