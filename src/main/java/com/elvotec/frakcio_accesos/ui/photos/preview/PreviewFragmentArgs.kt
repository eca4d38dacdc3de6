/*
 * Holds the three arguments the preview screen needs and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "typeSelector", "url" and "photoType". The to* methods write
 * each value. For TypeSelector and PhotoType they choose between the Parcelable and the
 * Serializable form by a run-time class check. The from* factories read the same keys back and
 * reject a missing key or a null value with IllegalArgumentException. Writer and reader must
 * therefore use identical key strings.
 */
package com.elvotec.frakcio_accesos.ui.photos.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.ui.photos.TypeSelector
import java.io.Serializable

/**
 * All three properties are non-null, so a valid instance can only be built once every value is
 * present.
 */
data class PreviewFragmentArgs(
  val typeSelector: TypeSelector,
  val url: String,
  val photoType: PhotoType
) : NavArgs {
  /**
   * The casts below run only inside a branch whose isAssignableFrom check has already passed,
   * which is why the cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TypeSelector::class.java)) {
      result.putParcelable("typeSelector", this.typeSelector as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TypeSelector::class.java)) {
      result.putSerializable("typeSelector", this.typeSelector as Serializable)
    } else {
      // Enums reach the Serializable branch because java.lang.Enum implements Serializable, which
      // is why the message names them as allowed.
      throw UnsupportedOperationException(TypeSelector::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("url", this.url)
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
   * Uses the same check order as toBundle, so both paths store the same kind of value for each
   * key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TypeSelector::class.java)) {
      result.set("typeSelector", this.typeSelector as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TypeSelector::class.java)) {
      result.set("typeSelector", this.typeSelector as Serializable)
    } else {
      throw UnsupportedOperationException(TypeSelector::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("url", this.url)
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
    fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
      // Without the app's class loader, unmarshalling a Parcelable of an app class can fail with
      // ClassNotFoundException.
      bundle.classLoader = PreviewFragmentArgs::class.java.classLoader
      // The missing-key check runs before the read, so an absent key and a key explicitly set to
      // null produce different messages.
      if (!bundle.containsKey("typeSelector")) {
        throw IllegalArgumentException("Required argument \"typeSelector\" is missing and does not have an android:defaultValue")
      }
      val typeSelector : TypeSelector?
      if (Parcelable::class.java.isAssignableFrom(TypeSelector::class.java) ||
          Serializable::class.java.isAssignableFrom(TypeSelector::class.java)) {
        // The cast is to a nullable type so that a stored null reaches the check below. A value of
        // another type fails here with ClassCastException.
        typeSelector = bundle.get("typeSelector") as TypeSelector?
      } else {
        throw UnsupportedOperationException(TypeSelector::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (typeSelector == null) {
        throw IllegalArgumentException("Argument \"typeSelector\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("url")) {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // getString returns null when the stored value is not a String, so a wrongly typed url also
      // ends at the null check.
      val url : String?
      url = bundle.getString("url")
      if (url == null) {
        throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("photoType")) {
        throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
      }
      val photoType : PhotoType?
      if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java) ||
          Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
        photoType = bundle.get("photoType") as PhotoType?
      } else {
        throw UnsupportedOperationException(PhotoType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (photoType == null) {
        throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.")
      }
      // The null checks above leave all three locals smart-cast to non-null types for the
      // constructor.
      return PreviewFragmentArgs(typeSelector, url, photoType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewFragmentArgs {
      // Unlike fromBundle, this path sets no class loader; it reads the objects the handle already
      // holds.
      if (!savedStateHandle.contains("typeSelector")) {
        throw IllegalArgumentException("Required argument \"typeSelector\" is missing and does not have an android:defaultValue")
      }
      val typeSelector : TypeSelector?
      if (Parcelable::class.java.isAssignableFrom(TypeSelector::class.java) ||
          Serializable::class.java.isAssignableFrom(TypeSelector::class.java)) {
        typeSelector = savedStateHandle.get("typeSelector")
      } else {
        throw UnsupportedOperationException(TypeSelector::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (typeSelector == null) {
        throw IllegalArgumentException("Argument \"typeSelector\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("url")) {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val url : String?
      url = savedStateHandle["url"]
      if (url == null) {
        throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("photoType")) {
        throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
      }
      val photoType : PhotoType?
      if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java) ||
          Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
        photoType = savedStateHandle.get("photoType")
      } else {
        throw UnsupportedOperationException(PhotoType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (photoType == null) {
        throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value")
      }
      // Both factories run the same checks in the same order, typeSelector, url, photoType, so the
      // first failing key is the one reported.
      return PreviewFragmentArgs(typeSelector, url, photoType)
    }
  }
}
