/*
 * Holds the camera screen's single required argument, photoType, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "photoType". The write paths check at runtime whether
 * PhotoType implements Parcelable, then Serializable, and store it in that form. The read paths
 * accept either form and cast it back. Both readers throw IllegalArgumentException when the key is
 * missing or holds null, so a constructed instance always carries a non-null photoType.
 */
package com.elvotec.frakcio_accesos.ui.photos.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvotec.frakcio_accesos.domain.PhotoType
import java.io.Serializable

data class CameraFragmentArgs(
    val photoType: PhotoType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. An enum reaches the Serializable branch, because java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java)) {
            result.putParcelable("photoType", this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
            result.putSerializable("photoType", this.photoType as Serializable)
        } else {
            // The test is on the class, not on the value, so a PhotoType that implements neither
            // interface fails here on every call.
            throw UnsupportedOperationException(PhotoType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same type test as toBundle, so both containers hold the value under the
        // same key and in the same form.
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
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            // The class loader is set before reading so that a stored value of an app class can be
            // unmarshalled.
            bundle.classLoader = CameraFragmentArgs::class.java.classLoader
            val __photoType : PhotoType?
            if (bundle.containsKey("photoType")) {
                if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
                    // get returns whichever form was stored, and the cast back to PhotoType works
                    // for both.
                    __photoType = bundle.get("photoType") as PhotoType?
                } else {
                    throw UnsupportedOperationException(PhotoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // which gives the two different messages.
                if (__photoType == null) {
                    throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
            }
            return CameraFragmentArgs(__photoType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
            val __photoType : PhotoType?
            if (savedStateHandle.contains("photoType")) {
                if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
                    // get returns null here when the key was set to null, and the check below
                    // handles that case.
                    __photoType = savedStateHandle.get<PhotoType?>("photoType")
                } else {
                    throw UnsupportedOperationException(PhotoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__photoType == null) {
                    throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
            }
            return CameraFragmentArgs(__photoType)
        }
    }
}
