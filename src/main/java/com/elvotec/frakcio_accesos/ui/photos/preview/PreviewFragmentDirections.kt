/*
 * Builds the navigation requests that leave the preview screen for one of two camera destinations,
 * each carrying the PhotoType to capture. Callers use only the companion factories. These return
 * the private action classes typed as NavDirections, which pair a navigation-graph action id with
 * an argument Bundle.
 */
package com.elvotec.frakcio_accesos.ui.photos.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.PhotoType
import java.io.Serializable

/**
 * The private constructor prevents instances; only the companion functions are used.
 */
class PreviewFragmentDirections private constructor() {
  private data class ActionPreviewFragmentToCameraFragment(
    val photoType: PhotoType
  ) : NavDirections {
    /**
     * Resource id of the graph action. It selects which destination is opened.
     */
    override val actionId: Int = R.id.action_previewFragment_to_cameraFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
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

  /**
   * Identical to the camera action except for its actionId.
   */
  private data class ActionPreviewFragmentToIPCameraFragment(
    val photoType: PhotoType
  ) : NavDirections {
    override val actionId: Int = R.id.action_previewFragment_to_IPCameraFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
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
     * The NavDirections return type keeps the private class out of callers' code.
     */
    fun actionPreviewFragmentToCameraFragment(photoType: PhotoType): NavDirections =
        ActionPreviewFragmentToCameraFragment(photoType)

    fun actionPreviewFragmentToIPCameraFragment(photoType: PhotoType): NavDirections =
        ActionPreviewFragmentToIPCameraFragment(photoType)
  }
}
