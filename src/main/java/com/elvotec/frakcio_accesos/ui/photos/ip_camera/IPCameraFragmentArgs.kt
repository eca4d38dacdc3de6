/*
 * Carries the single photoType argument for the IP camera destination and converts it to and from
 * a Bundle or a SavedStateHandle under the key "photoType". Writing picks Parcelable or
 * Serializable storage by checking PhotoType's class at runtime. It throws
 * UnsupportedOperationException if PhotoType is neither. Reading needs the key to be present and
 * its value to be non-null, or it throws IllegalArgumentException, so writers and readers must
 * agree on the key.
 */
package com.elvotec.frakcio_accesos.ui.photos.ip_camera

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvotec.frakcio_accesos.domain.PhotoType
import java.io.Serializable

data class IPCameraFragmentArgs(
    val photoType: PhotoType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on PhotoType's declared class, not on the instance, so every value takes the
        // same branch; Parcelable is chosen first if both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java)) {
            result.putParcelable("photoType", this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
            result.putSerializable("photoType", this.photoType as Serializable)
        } else {
            throw UnsupportedOperationException(PhotoType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, storing the same key and applying the same type choice, but in a
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java)) {
            result.set("photoType", this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
            result.set("photoType", this.photoType as Serializable)
        } else {
            throw UnsupportedOperationException(PhotoType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IPCameraFragmentArgs {
            // Sets the bundle's class loader so it can unpack a Parcelable PhotoType defined in
            // the app's own classes.
            bundle.setClassLoader(IPCameraFragmentArgs::class.java.classLoader)
            val __photoType : PhotoType?
            if (bundle.containsKey("photoType")) {
                // The type check also guards reading, so an unsupported PhotoType fails here even
                // when the key exists.
                if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
                    __photoType = bundle.get("photoType") as PhotoType?
                    if (__photoType == null) {
                        throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PhotoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
            }
            return IPCameraFragmentArgs(__photoType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IPCameraFragmentArgs {
            // Follows the same steps as fromBundle but reads from the handle, with no class loader
            // to set.
            val __photoType : PhotoType?
            if (savedStateHandle.contains("photoType")) {
                if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
                    __photoType = savedStateHandle["photoType"]
                    if (__photoType == null) {
                        throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PhotoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
            }
            return IPCameraFragmentArgs(__photoType)
        }
    }
}
