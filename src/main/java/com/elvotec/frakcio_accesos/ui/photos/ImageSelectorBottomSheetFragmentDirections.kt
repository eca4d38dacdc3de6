/*
 * Builds the navigation requests that leave the image selector sheet for four destinations:
 * camera, IP camera, preview and viewer. Each companion factory returns a private data class whose
 * actionId selects the navigation action and whose arguments getter packs its fields into a
 * Bundle. Callers see only NavDirections, so the argument keys written here must match the keys
 * each destination reads. The private constructor makes the companion factories the only way to
 * get these objects. PhotoType and TypeSelector are stored with the same
 * Parcelable-then-Serializable check as the sheet's own arguments, which throws when neither
 * interface applies.
 */
package com.elvotec.frakcio_accesos.ui.photos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.PhotoType
import java.io.Serializable

class ImageSelectorBottomSheetFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal photoType values compare equal and have the same
   * hashCode.
   */
  private data class ActionImageSelectorBottomSheetFragmentToCameraFragment(
    val photoType: PhotoType
  ) : NavDirections {
    override val actionId: Int = R.id.action_imageSelectorBottomSheetFragment_to_cameraFragment


    /**
     * The getter creates a new Bundle on every read, so changing one returned Bundle does not
     * affect the next.
     */
    override val arguments: Bundle
      get() {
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
   * Preview takes three arguments, all non-null, so none of them needs a null check before being
   * written.
   */
  private data class ActionImageSelectorBottomSheetFragmentToPreviewFragment(
    val typeSelector: TypeSelector,
    val url: String,
    val photoType: PhotoType
  ) : NavDirections {
    override val actionId: Int = R.id.action_imageSelectorBottomSheetFragment_to_previewFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        // typeSelector is checked first, so if its type cannot be stored, the exception is thrown
        // before url or photoType goes into the Bundle.
        if (Parcelable::class.java.isAssignableFrom(TypeSelector::class.java)) {
          result.putParcelable("typeSelector", this.typeSelector as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeSelector::class.java)) {
          result.putSerializable("typeSelector", this.typeSelector as Serializable)
        } else {
          throw UnsupportedOperationException(TypeSelector::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // url is a non-null String here, so the key always holds a value.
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

  /**
   * Unlike the sheet's own nullable imagePathUrl, the viewer requires a non-null path. A caller
   * holding the sheet's argument must handle null before calling this action's factory.
   */
  private data class ActionImageSelectorBottomSheetFragmentToViewerFragment(
    val photoType: PhotoType,
    val imagePathUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_imageSelectorBottomSheetFragment_to_viewerFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java)) {
          result.putParcelable("photoType", this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
          result.putSerializable("photoType", this.photoType as Serializable)
        } else {
          throw UnsupportedOperationException(PhotoType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written after photoType, under the same key name that the sheet's own arguments use.
        result.putString("imagePathUrl", this.imagePathUrl)
        return result
      }
  }

  /**
   * Carries the same single argument as the camera action. Only the actionId differs, and it alone
   * decides which destination is opened.
   */
  private data class ActionImageSelectorBottomSheetFragmentToIPCameraFragment(
    val photoType: PhotoType
  ) : NavDirections {
    override val actionId: Int = R.id.action_imageSelectorBottomSheetFragment_to_IPCameraFragment


    override val arguments: Bundle
      get() {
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
     * Each factory only wraps its arguments. Argument encoding, and any exception it throws, is
     * deferred until the navigator reads the arguments.
     */
    fun actionImageSelectorBottomSheetFragmentToCameraFragment(photoType: PhotoType): NavDirections
        = ActionImageSelectorBottomSheetFragmentToCameraFragment(photoType)

    /**
     * Parameter order is typeSelector, url, photoType, and it matches the constructor order
     * exactly.
     */
    fun actionImageSelectorBottomSheetFragmentToPreviewFragment(
      typeSelector: TypeSelector,
      url: String,
      photoType: PhotoType
    ): NavDirections = ActionImageSelectorBottomSheetFragmentToPreviewFragment(typeSelector, url,
        photoType)

    fun actionImageSelectorBottomSheetFragmentToViewerFragment(
      photoType: PhotoType,
      imagePathUrl: String
    ): NavDirections = ActionImageSelectorBottomSheetFragmentToViewerFragment(photoType,
        imagePathUrl)

    /**
     * The IP camera counterpart of the camera factory: it takes the same photoType argument.
     */
    fun actionImageSelectorBottomSheetFragmentToIPCameraFragment(photoType: PhotoType):
        NavDirections = ActionImageSelectorBottomSheetFragmentToIPCameraFragment(photoType)
  }
}
