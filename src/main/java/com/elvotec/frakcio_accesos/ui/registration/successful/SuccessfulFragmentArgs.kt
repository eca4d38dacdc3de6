/*
 * Holds the navigation arguments for the result screen: a nullable message and an isSuccess flag
 * that defaults to true. toBundle and toSavedStateHandle write both values under the keys
 * "isSuccess" and "message". fromBundle and fromSavedStateHandle read them back, using true when
 * "isSuccess" is absent. Both readers throw IllegalArgumentException when the "message" key is
 * missing.
 */
package com.elvotec.frakcio_accesos.ui.registration.successful

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SuccessfulFragmentArgs(
    val message: String?,
    val isSuccess: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        // The key is written even when message is null, so the readers' presence check still
        // passes. For example, (null, false) round-trips to message null and isSuccess false.
        result.putString("message", this.message)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSuccess", this.isSuccess)
        result.set("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessfulFragmentArgs {
            bundle.classLoader = SuccessfulFragmentArgs::class.java.classLoader
            val __isSuccess : Boolean
            if (bundle.containsKey("isSuccess")) {
                __isSuccess = bundle.getBoolean("isSuccess")
            } else {
                __isSuccess = true
            }
            // Checks for the key, not the value: a key holding null gives message null rather than
            // an exception.
            if (!bundle.containsKey("message")) {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            } else {
                val __message : String?
                __message = bundle.getString("message")
                return SuccessfulFragmentArgs(__message, __isSuccess)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SuccessfulFragmentArgs {
            val __isSuccess : Boolean?
            if (savedStateHandle.contains("isSuccess")) {
                __isSuccess = savedStateHandle["isSuccess"]
                // A stored null isSuccess throws, whereas an absent key falls back to true.
                if (__isSuccess == null) {
                    throw IllegalArgumentException("Argument \"isSuccess\" of type boolean does not support null values")
                }
            } else {
                __isSuccess = true
            }
            if (!savedStateHandle.contains("message")) {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            } else {
                val __message : String?
                __message = savedStateHandle["message"]
                return SuccessfulFragmentArgs(__message, __isSuccess)
            }
        }
    }
}
