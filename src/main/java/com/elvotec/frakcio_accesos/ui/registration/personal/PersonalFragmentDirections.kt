/*
 * Builds the navigation directions that lead away from the personal data screen to three
 * destinations. Callers use only the companion factory functions, each of which returns a
 * NavDirections. Two of them wrap a private data class holding the arguments, and that class packs
 * the arguments into a Bundle under fixed string keys. The third passes no arguments.
 */
package com.elvotec.frakcio_accesos.ui.registration.personal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.PhotoType
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so only the companion functions are used.
 */
class PersonalFragmentDirections private constructor() {
    companion object {
        fun actionPersonalDataFragmentToVisitDataFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_personalDataFragment_to_visitDataFragment)

        /**
         * When no invitation is given, the id defaults to 0 and is still written into the bundle.
         */
        fun actionPersonalDataFragmentToNewRegistrationFragment(invitationId: Long = 0): NavDirections =
                ActionPersonalDataFragmentToNewRegistrationFragment(invitationId)

        /**
         * The image path defaults to null, so the selector can open without an existing image.
         */
        fun actionPersonalDataFragmentToImageSelectorBottomSheetFragment(
                photoType: PhotoType,
                imagePathUrl: String? = null
        ): NavDirections =
                ActionPersonalDataFragmentToImageSelectorBottomSheetFragment(photoType,
                        imagePathUrl)
    }

    private data class ActionPersonalDataFragmentToNewRegistrationFragment(val invitationId: Long =
            0) :
            NavDirections {
        override val actionId: Int = R.id.action_personalDataFragment_to_newRegistrationFragment

        /**
         * Each read of arguments builds a new Bundle from the current property values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("invitationId", this.invitationId)
                return result
            }
    }

    private data class ActionPersonalDataFragmentToImageSelectorBottomSheetFragment(
            val photoType: PhotoType,
            val imagePathUrl: String? = null) : NavDirections {
        override val actionId: Int =
                R.id.action_personalDataFragment_to_imageSelectorBottomSheetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The photo type is stored as Parcelable or Serializable, whichever it implements
                if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java)) {
                    result.putParcelable("photoType", this.photoType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
                    result.putSerializable("photoType", this.photoType as Serializable)
                } else {
                    // This exception is thrown when arguments is read, not when the directions
                    // object is created.
                    throw UnsupportedOperationException(PhotoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null path is still put under its key, with a null value.
                result.putString("imagePathUrl", this.imagePathUrl)
                return result
            }
    }
}
