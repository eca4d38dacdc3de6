/*
 * Sends the user from the image selector bottom sheet to the chosen photo source. The viewer,
 * camera and IP camera are opened through navigation actions defined on that sheet. The gallery is
 * opened with an image pick intent, and its answer arrives later. The host fragment must pass its
 * activity result into onActivityForResult. That method hands an OK gallery result that carries a
 * data URI to the callback and ignores every other result.
 */
package com.elvotec.frakcio_accesos.ui.photos

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.utils.extensions.navigate

class FileSelector : IFileSelector {
    companion object {
        const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        /**
         * Matched in onActivityForResult to recognise the answer to the gallery pick started in
         * openGallery.
         */
        private const val GALLERY_REQUEST_CODE = 1002
        private const val GALLERY_MIME_TYPE = "image/*"
    }

    override fun selectFile(
        fragment: Fragment,
        typeSelector: TypeSelector,
        photoType: PhotoType,
        imagePathUrl: String?
    ) {
        // The branches on the choice are exhaustive, so a new TypeSelector value has to be handled
        // here.
        when (typeSelector) {
            TypeSelector.ViewSelector -> {
                // With a null imagePathUrl nothing happens, so the viewer is never opened without
                // a path.
                imagePathUrl?.let { openViewer(fragment, photoType, it) }
            }
            TypeSelector.CameraSelector -> {
                openCamera(fragment, photoType)
            }
            TypeSelector.GallerySelector -> {
                openGallery(fragment)
            }
            TypeSelector.IPCameraSelector -> {
                openIPCamera(fragment, photoType)
            }
        }
    }

    override fun onActivityForResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: (OperateResult) -> Unit
    ) {
        // Cancelled or failed picks stop here, and the callback is not invoked.
        if (resultCode != Activity.RESULT_OK)
            return

        // Only the gallery request code is handled; any other code falls through without calling
        // the callback.
        when (requestCode) {
            GALLERY_REQUEST_CODE -> {
                // A result with no data URI is dropped; otherwise the same URI is passed both as
                // text and as a Uri.
                data?.data?.let { uri ->
                    callback(OperateResult(TypeSelector.GallerySelector, uri.toString(), uri))
                }
            }
        }
    }

    private fun openViewer(fragment: Fragment, photoType: PhotoType, imagePathUrl: String) {
        fragment.navigate(
            ImageSelectorBottomSheetFragmentDirections.actionImageSelectorBottomSheetFragmentToViewerFragment(
                photoType, imagePathUrl
            )
        )
    }

    private fun openCamera(fragment: Fragment, photoType: PhotoType) {
        fragment.navigate(
            ImageSelectorBottomSheetFragmentDirections.actionImageSelectorBottomSheetFragmentToCameraFragment(
                photoType
            )
        )
    }

    private fun openIPCamera(fragment: Fragment, photoType: PhotoType) {
        fragment.navigate(
            ImageSelectorBottomSheetFragmentDirections.actionImageSelectorBottomSheetFragmentToIPCameraFragment(
                photoType
            )
        )
    }

    private fun openGallery(fragment: Fragment) {
        // While the fragment is detached its context is null, and no picker is started.
        fragment.context?.let {
            fragment.startActivityForResult(
                Intent(
                    Intent.ACTION_PICK
                ).setType(GALLERY_MIME_TYPE), GALLERY_REQUEST_CODE
            )
        }
    }
}
