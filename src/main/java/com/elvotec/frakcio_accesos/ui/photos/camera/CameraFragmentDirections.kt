/*
 * Builds the navigation action from the camera screen to the preview screen, carrying
 * typeSelector, url and photoType. The private action class supplies the action id and builds a
 * new Bundle each time arguments is read. Callers get the action only through the companion
 * factory, which returns it as NavDirections. The outer class's private constructor stops it from
 * being instantiated.
 */
package com.elvotec.frakcio_accesos.ui.photos.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.ui.photos.TypeSelector
import java.io.Serializable

class CameraFragmentDirections private constructor() {
    private data class ActionCameraFragmentToPreviewFragment(
        val typeSelector: TypeSelector,
        val url: String,
        val photoType: PhotoType
    ) : NavDirections {
        override val actionId: Int = R.id.action_cameraFragment_to_previewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // TypeSelector gets the same Parcelable-then-Serializable choice. A type
                // implementing neither throws when arguments is read, not when the action is
                // created.
                if (Parcelable::class.java.isAssignableFrom(TypeSelector::class.java)) {
                    result.putParcelable("typeSelector", this.typeSelector as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TypeSelector::class.java)) {
                    result.putSerializable("typeSelector", this.typeSelector as Serializable)
                } else {
                    throw UnsupportedOperationException(TypeSelector::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // url is a plain String, so it needs no type test. These keys must match the names
                // the preview screen reads.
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
        fun actionCameraFragmentToPreviewFragment(
            typeSelector: TypeSelector,
            url: String,
            photoType: PhotoType
        ): NavDirections = ActionCameraFragmentToPreviewFragment(typeSelector, url, photoType)
    }
}
