/*
 * Holds the two required arguments for the viewer screen, a photo type and an image path, and
 * converts them to and from a Bundle and a SavedStateHandle under the keys photoType and
 * imagePathUrl. The photo type is stored as Parcelable if its class implements that interface,
 * otherwise as Serializable, and conversion throws if it implements neither. Each reader rejects a
 * missing key or a null value with IllegalArgumentException, so both fields are non-null after a
 * successful read. The writers and readers use the same keys, so a value written by one form reads
 * back through its matching reader.
 */
package com.elvotec.frakcio_accesos.ui.photos.viewer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvotec.frakcio_accesos.domain.PhotoType
import java.io.Serializable

data class ViewerFragmentArgs(
    val photoType: com.elvotec.frakcio_accesos.domain.PhotoType,
    val imagePathUrl: String,
) : NavArgs {
    /**
     * Each cast follows a runtime isAssignableFrom check on the class, so the cast warning is
     * silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(com.elvotec.frakcio_accesos.domain.PhotoType::class.java)) {
            result.putParcelable("photoType",
                this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.elvotec.frakcio_accesos.domain.PhotoType::class.java)) {
            result.putSerializable("photoType", this.photoType as Serializable)
        } else {
            // The check is on the class rather than on the value, so this branch throws the same
            // way for every PhotoType value.
            throw UnsupportedOperationException(com.elvotec.frakcio_accesos.domain.PhotoType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The path is stored as a plain string with no validation, and an empty string is written
        // as is.
        result.putString("imagePathUrl", this.imagePathUrl)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // This follows the same key names and the same Parcelable-then-Serializable order as
        // toBundle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(com.elvotec.frakcio_accesos.domain.PhotoType::class.java)) {
            result.set("photoType", this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.elvotec.frakcio_accesos.domain.PhotoType::class.java)) {
            result.set("photoType", this.photoType as Serializable)
        } else {
            throw UnsupportedOperationException(com.elvotec.frakcio_accesos.domain.PhotoType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("imagePathUrl", this.imagePathUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewerFragmentArgs {
            // The class loader is set so the bundle can unmarshal a Parcelable PhotoType defined
            // in this app's classes.
            bundle.setClassLoader(ViewerFragmentArgs::class.java.classLoader)
            val __photoType: PhotoType?
            if (bundle.containsKey("photoType")) {
                if (Parcelable::class.java.isAssignableFrom(com.elvotec.frakcio_accesos.domain.PhotoType::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.elvotec.frakcio_accesos.domain.PhotoType::class.java)) {
                    // The stored value is cast back whether it went in as Parcelable or
                    // Serializable; a value of another type fails here with ClassCastException.
                    __photoType =
                        bundle.get("photoType") as com.elvotec.frakcio_accesos.domain.PhotoType?
                } else {
                    throw UnsupportedOperationException(com.elvotec.frakcio_accesos.domain.PhotoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case.
                if (__photoType == null) {
                    throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
            }
            val __imagePathUrl: String?
            if (bundle.containsKey("imagePathUrl")) {
                // getString yields null when the stored value is null or is not a String, and the
                // check below rejects either case.
                __imagePathUrl = bundle.getString("imagePathUrl")
                if (__imagePathUrl == null) {
                    throw IllegalArgumentException("Argument \"imagePathUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imagePathUrl\" is missing and does not have an android:defaultValue")
            }
            return ViewerFragmentArgs(__photoType, __imagePathUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewerFragmentArgs {
            val __photoType : com.elvotec.frakcio_accesos.domain.PhotoType?
            if (savedStateHandle.contains("photoType")) {
                if (Parcelable::class.java.isAssignableFrom(com.elvotec.frakcio_accesos.domain.PhotoType::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.elvotec.frakcio_accesos.domain.PhotoType::class.java)) {
                    __photoType =
                        savedStateHandle["photoType"]
                } else {
                    throw UnsupportedOperationException(com.elvotec.frakcio_accesos.domain.PhotoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__photoType == null) {
                    throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
            }
            val __imagePathUrl : String?
            if (savedStateHandle.contains("imagePathUrl")) {
                // The key is known to be present here, so a null result means the value itself was
                // null.
                __imagePathUrl = savedStateHandle["imagePathUrl"]
                if (__imagePathUrl == null) {
                    throw IllegalArgumentException("Argument \"imagePathUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imagePathUrl\" is missing and does not have an android:defaultValue")
            }
            // Both locals have passed their null checks by this point, so smart casts allow the
            // non-null constructor parameters.
            return ViewerFragmentArgs(__photoType, __imagePathUrl)
        }
    }
}
