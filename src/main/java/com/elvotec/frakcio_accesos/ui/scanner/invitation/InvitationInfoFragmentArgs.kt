/*
 * Carries the invitation info screen's navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle. Both formats use the same two string keys, so the writers and readers
 * must stay in step. A missing key falls back to the defaults, 0L and true. For example, a bundle
 * that holds only invitationId 42 is read as (42, true).
 */
package com.elvotec.frakcio_accesos.ui.scanner.invitation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class InvitationInfoFragmentArgs(
    val invitationId: Long = 0L,
    val isFromQRScanner: Boolean = true
) : NavArgs {
    /**
     * Writes both fields every time, so a round trip through fromBundle gives back equal
     * arguments.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("invitationId", this.invitationId)
        result.putBoolean("isFromQRScanner", this.isFromQRScanner)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("invitationId", this.invitationId)
        result.set("isFromQRScanner", this.isFromQRScanner)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvitationInfoFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = InvitationInfoFragmentArgs::class.java.classLoader
            val __invitationId : Long
            if (bundle.containsKey("invitationId")) {
                // Reads the value only when the key exists, because getLong returns 0 for an
                // absent key and the presence check keeps the default explicit.
                __invitationId = bundle.getLong("invitationId")
            } else {
                __invitationId = 0L
            }
            val __isFromQRScanner : Boolean
            if (bundle.containsKey("isFromQRScanner")) {
                __isFromQRScanner = bundle.getBoolean("isFromQRScanner")
            } else {
                __isFromQRScanner = true
            }
            return InvitationInfoFragmentArgs(__invitationId, __isFromQRScanner)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvitationInfoFragmentArgs {
            val __invitationId : Long?
            if (savedStateHandle.contains("invitationId")) {
                // A key that is present but holds null throws an exception instead of using the
                // default; only an absent key falls back to 0L.
                __invitationId = savedStateHandle["invitationId"]
                if (__invitationId == null) {
                    throw IllegalArgumentException("Argument \"invitationId\" of type long does not support null values")
                }
            } else {
                __invitationId = 0L
            }
            val __isFromQRScanner : Boolean?
            if (savedStateHandle.contains("isFromQRScanner")) {
                // A stored value that is not a Boolean fails the cast here rather than being
                // replaced by the default.
                __isFromQRScanner = savedStateHandle["isFromQRScanner"]
                if (__isFromQRScanner == null) {
                    throw IllegalArgumentException("Argument \"isFromQRScanner\" of type boolean does not support null values")
                }
            } else {
                __isFromQRScanner = true
            }
            return InvitationInfoFragmentArgs(__invitationId, __isFromQRScanner)
        }
    }
}
