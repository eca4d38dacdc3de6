/*
 * Holds the single navigation argument of the personal-data screen, and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "registrationType".
 */
package com.elvotec.frakcio_accesos.ui.registration.personal

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PersonalFragmentArgs(
  val registrationType: Int = 2
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("registrationType", this.registrationType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("registrationType", this.registrationType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalFragmentArgs {
      bundle.classLoader = PersonalFragmentArgs::class.java.classLoader
      val __registrationType : Int
      // A missing key falls back to 2, the same default the constructor uses, so an empty Bundle
      // yields PersonalFragmentArgs(2).
      if (bundle.containsKey("registrationType")) {
        __registrationType = bundle.getInt("registrationType")
      } else {
        __registrationType = 2
      }
      return PersonalFragmentArgs(__registrationType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PersonalFragmentArgs {
      val __registrationType : Int?
      if (savedStateHandle.contains("registrationType")) {
        __registrationType = savedStateHandle["registrationType"]
        // A SavedStateHandle can hold the key with a null value. That case throws instead of
        // defaulting, unlike a key that is absent.
        if (__registrationType == null) {
          throw IllegalArgumentException("Argument \"registrationType\" of type integer does not support null values")
        }
      } else {
        __registrationType = 2
      }
      return PersonalFragmentArgs(__registrationType)
    }
  }
}
