/*
 * Holds the single invitationId navigation argument for the registration screen. It converts that
 * argument to and from a Bundle and a SavedStateHandle, always under the key "invitationId". When
 * the key is absent, both read paths fall back to 0L, the same as the constructor default.
 */
package com.elvotec.frakcio_accesos.ui.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewRegistrationFragmentArgs(
    val invitationId: Long = 0L,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("invitationId", this.invitationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("invitationId", this.invitationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read.
            bundle.classLoader =
                com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragmentArgs::class.java.classLoader
            val __invitationId : Long
            // A missing key gives 0L, so an empty Bundle yields
            // NewRegistrationFragmentArgs(invitationId = 0).
            if (bundle.containsKey("invitationId")) {
                __invitationId = bundle.getLong("invitationId")
            } else {
                __invitationId = 0L
            }
            return com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragmentArgs(__invitationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragmentArgs {
            val __invitationId : Long?
            if (savedStateHandle.contains("invitationId")) {
                __invitationId = savedStateHandle["invitationId"]
                // A key that is present but holds null is rejected, because invitationId is a
                // non-null Long; only a missing key falls back to 0L.
                if (__invitationId == null) {
                    throw IllegalArgumentException("Argument \"invitationId\" of type long does not support null values")
                }
            } else {
                __invitationId = 0L
            }
            return com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragmentArgs(__invitationId)
        }
    }
}
