/*
 * Converts the image selector sheet's two arguments between this data class and Android's two
 * state containers, Bundle and SavedStateHandle, in both directions. toBundle and
 * toSavedStateHandle write the keys "photoType" and "imagePathUrl", and fromBundle and
 * fromSavedStateHandle read the same keys back, so renaming a key means changing all four methods.
 * photoType is stored as Parcelable or as Serializable, depending on which interface PhotoType
 * implements. Reading throws if photoType is absent or null.
 */
package com.elvotec.frakcio_accesos.ui.photos

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvotec.frakcio_accesos.domain.PhotoType
import java.io.Serializable

/**
 * Navigation arguments for the image selector sheet. photoType is required. When absent,
 * imagePathUrl is a null reference.
 */
data class ImageSelectorBottomSheetFragmentArgs(
  val photoType: PhotoType,
  val imagePathUrl: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so every call takes the same branch. Parcelable is
    // tested first, so a type that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java)) {
      result.putParcelable("photoType", this.photoType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
      result.putSerializable("photoType", this.photoType as Serializable)
    } else {
      // This is reached only when PhotoType implements neither interface. Every call then throws
      // before anything is written.
      throw UnsupportedOperationException(PhotoType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null imagePathUrl still creates the key, with a null value, and fromBundle reads it back
    // as null.
    result.putString("imagePathUrl", this.imagePathUrl)
    return result
  }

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
    // As with the Bundle, a null path is stored under a present key and comes back as null from
    // fromSavedStateHandle.
    result.set("imagePathUrl", this.imagePathUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageSelectorBottomSheetFragmentArgs {
      // Sets the loader the Bundle uses when it unparcels values, so a Parcelable photoType is
      // recreated with the loader that loaded this class.
      bundle.setClassLoader(ImageSelectorBottomSheetFragmentArgs::class.java.classLoader)
      val __photoType : PhotoType?
      if (bundle.containsKey("photoType")) {
        if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java) ||
            Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
          // get returns the stored object whichever put method wrote it, so one cast reads values
          // stored by either branch of toBundle.
          __photoType = bundle.get("photoType") as PhotoType?
        } else {
          throw UnsupportedOperationException(PhotoType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null passes containsKey and is rejected here, because
        // the constructor needs a non-null photoType.
        if (__photoType == null) {
          throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
      }
      val __imagePathUrl : String?
      if (bundle.containsKey("imagePathUrl")) {
        __imagePathUrl = bundle.getString("imagePathUrl")
      } else {
        // A missing key yields null, as does a key present with a null value.
        __imagePathUrl = null
      }
      return ImageSelectorBottomSheetFragmentArgs(__photoType, __imagePathUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ImageSelectorBottomSheetFragmentArgs {
      val __photoType : PhotoType?
      if (savedStateHandle.contains("photoType")) {
        if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java) ||
            Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
          // Like the Bundle path, one typed get covers values stored as Parcelable or as
          // Serializable.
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
      val __imagePathUrl : String?
      if (savedStateHandle.contains("imagePathUrl")) {
        // A stored null and a missing key both end up as a null imagePathUrl.
        __imagePathUrl = savedStateHandle.get<String?>("imagePathUrl")
      } else {
        __imagePathUrl = null
      }
      return ImageSelectorBottomSheetFragmentArgs(__photoType, __imagePathUrl)
    }
  }
}
