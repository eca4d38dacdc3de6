/*
 * Builds the navigation request from the IP camera screen to the preview screen. The companion
 * factory returns a NavDirections that carries a type selector, a URL and a photo type. Each time
 * its arguments are read, it packs these into a Bundle with the Parcelable-or-Serializable choice.
 */
package com.elvotec.frakcio_accesos.ui.photos.ip_camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.ui.photos.TypeSelector
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class IPCameraFragmentDirections private constructor() {
  private data class ActionIPCameraFragmentToPreviewFragment(
    val typeSelector: TypeSelector,
    val url: String,
    val photoType: PhotoType
  ) : NavDirections {
    override val actionId: Int = R.id.action_IPCameraFragment_to_previewFragment

    /**
     * Builds a fresh Bundle on every read; the preview destination must read the keys
     * "typeSelector", "url" and "photoType".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TypeSelector::class.java)) {
        result.putParcelable("typeSelector", this.typeSelector as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TypeSelector::class.java)) {
        result.putSerializable("typeSelector", this.typeSelector as Serializable)
      } else {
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
  }

  companion object {
    /**
     * Returns the interface type, so callers never see the private data class.
     */
    fun actionIPCameraFragmentToPreviewFragment(
      typeSelector: TypeSelector,
      url: String,
      photoType: PhotoType
    ): NavDirections = ActionIPCameraFragmentToPreviewFragment(typeSelector, url, photoType)
  }
}
