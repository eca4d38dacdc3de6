/*
 * Actions the preview screen sends to its view model: load the image from its arguments, retry, or
 * save a rotated bitmap.
 */
package com.elvotec.frakcio_accesos.ui.photos.preview

import android.graphics.Bitmap
import com.elvotec.frakcio_accesos.arch.Action

sealed class PreviewAction : Action {
    class GetPreviewImage(val args: PreviewFragmentArgs) : PreviewAction()

    object Retry : PreviewAction()

    class SavePhoto(
        val bitmap: Bitmap,
        val rotation: Float
    ) : PreviewAction()
}
