/*
 * Carries the single isNewUser flag into the catalogs screen. It converts the flag to and from a
 * Bundle or a SavedStateHandle under the key "isNewUser", and uses false when that key is absent.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CatalogsFragmentArgs(
  val isNewUser: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isNewUser", this.isNewUser)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isNewUser", this.isNewUser)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CatalogsFragmentArgs {
      bundle.classLoader = CatalogsFragmentArgs::class.java.classLoader
      val __isNewUser : Boolean
      // A bundle without the key yields false, the same as the constructor default.
      if (bundle.containsKey("isNewUser")) {
        __isNewUser = bundle.getBoolean("isNewUser")
      } else {
        __isNewUser = false
      }
      return CatalogsFragmentArgs(__isNewUser)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CatalogsFragmentArgs {
      val __isNewUser : Boolean?
      if (savedStateHandle.contains("isNewUser")) {
        __isNewUser = savedStateHandle["isNewUser"]
        if (__isNewUser == null) {
          throw IllegalArgumentException("Argument \"isNewUser\" of type boolean does not support null values")
        }
      } else {
        __isNewUser = false
      }
      return CatalogsFragmentArgs(__isNewUser)
    }
  }
}
