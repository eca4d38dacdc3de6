/*
 * Carries the guest id and registration type into the register detail screen. It writes both
 * values to a Bundle or a SavedStateHandle and reads them back under the same two keys. An absent
 * key falls back to 0, the same value as the constructor defaults. The SavedStateHandle reader
 * also throws when a key is present but holds null.
 */
package com.elvotec.frakcio_accesos.ui.registers.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegisterDetailFragmentArgs(
  val guestId: Long = 0L,
  val idTypeRegistration: Int = 0,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must stay identical to the ones fromBundle and fromSavedStateHandle read.
    result.putLong("guestId", this.guestId)
    result.putInt("idTypeRegistration", this.idTypeRegistration)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("guestId", this.guestId)
    result.set("idTypeRegistration", this.idTypeRegistration)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterDetailFragmentArgs {
      // The class loader is set on the bundle before any value is read.
      bundle.setClassLoader(RegisterDetailFragmentArgs::class.java.classLoader)
      val __guestId : Long
      // Checking containsKey first makes a missing guestId yield 0L.
      if (bundle.containsKey("guestId")) {
        __guestId = bundle.getLong("guestId")
      } else {
        __guestId = 0L
      }
      val __idTypeRegistration : Int
      if (bundle.containsKey("idTypeRegistration")) {
        __idTypeRegistration = bundle.getInt("idTypeRegistration")
      } else {
        __idTypeRegistration = 0
      }
      return RegisterDetailFragmentArgs(__guestId, __idTypeRegistration)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterDetailFragmentArgs {
      val __guestId : Long?
      if (savedStateHandle.contains("guestId")) {
        __guestId = savedStateHandle["guestId"]
        // A stored null is rejected here, while a missing key takes the default in the else branch
        // below.
        if (__guestId == null) {
          throw IllegalArgumentException("Argument \"guestId\" of type long does not support null values")
        }
      } else {
        __guestId = 0L
      }
      val __idTypeRegistration : Int?
      if (savedStateHandle.contains("idTypeRegistration")) {
        __idTypeRegistration = savedStateHandle["idTypeRegistration"]
        if (__idTypeRegistration == null) {
          throw IllegalArgumentException("Argument \"idTypeRegistration\" of type integer does not support null values")
        }
      } else {
        __idTypeRegistration = 0
      }
      return RegisterDetailFragmentArgs(__guestId, __idTypeRegistration)
    }
  }
}
