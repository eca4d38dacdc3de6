/*
 * Holds the single isNewUser navigation flag for the local catalogs screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "isNewUser". Both read paths fall back to
 * false when the key is absent.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocalCatalogsFragmentArgs(
    val isNewUser: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isNewUser", this.isNewUser)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isNewUser"] = this.isNewUser
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocalCatalogsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = LocalCatalogsFragmentArgs::class.java.classLoader
            val __isNewUser : Boolean
            // A missing key means no argument was passed, so the default applies: an empty Bundle
            // gives isNewUser = false.
            if (bundle.containsKey("isNewUser")) {
                __isNewUser = bundle.getBoolean("isNewUser")
            } else {
                __isNewUser = false
            }
            return LocalCatalogsFragmentArgs(__isNewUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocalCatalogsFragmentArgs {
            val __isNewUser : Boolean?
            if (savedStateHandle.contains("isNewUser")) {
                __isNewUser = savedStateHandle["isNewUser"]
                // Unlike in fromBundle, a key that is present but mapped to null is rejected here
                // instead of being defaulted.
                if (__isNewUser == null) {
                    throw IllegalArgumentException("Argument \"isNewUser\" of type boolean does not support null values")
                }
            } else {
                __isNewUser = false
            }
            return LocalCatalogsFragmentArgs(__isNewUser)
        }
    }
}
