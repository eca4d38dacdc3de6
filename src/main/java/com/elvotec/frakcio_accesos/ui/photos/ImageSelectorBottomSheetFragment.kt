/*
 * Bottom sheet offering ways to get a photo for the photo type in its navigation arguments, with
 * each button handed to FileSelector. The view button shows only when an image path was passed.
 * The IP camera button shows only if the network is available when the view is created. Gallery
 * picks come back through onActivityResult, where the picked URI is copied into a temporary file.
 * The preview screen then opens with that path. The arguments are read in onCreateView, so the
 * fields are set before any listener runs.
 */
package com.elvotec.frakcio_accesos.ui.photos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.elvotec.frakcio_accesos.databinding.ImageSelectorBottomSheetFragmentBinding
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.utils.BitmapUtils
import com.elvotec.frakcio_accesos.utils.extensions.isNetworkAvailable
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.show

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageSelectorBottomSheetFragment : Hilt_ImageSelectorBottomSheetFragment() {

    companion object {
        val TAG = ImageSelectorBottomSheetFragment::class.simpleName
    }

    private lateinit var binding: ImageSelectorBottomSheetFragmentBinding
    private val args: ImageSelectorBottomSheetFragmentArgs by navArgs()

    private lateinit var photoType: PhotoType
    private var imagePathUrl: String? = null
    private val fileSelector = FileSelector()
    private val bitmapUtils = BitmapUtils()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageSelectorBottomSheetFragmentBinding.inflate(inflater, container, false)
        // photoType is lateinit, and the listeners and onActivityResult read it; reading it before
        // this assignment would throw.
        photoType = args.photoType
        imagePathUrl = args.imagePathUrl
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty path is treated like null, so the view button is hidden in both cases.
        if (imagePathUrl.isNullOrEmpty()) {
            binding.actionViewPhoto.hide()
        } else {
            binding.actionViewPhoto.show()
        }

        // Network state is checked once here; a later change in connectivity does not update the
        // button.
        if (requireContext().isNetworkAvailable())
            binding.actionTakeIPPhoto.show()
        else
            binding.actionTakeIPPhoto.hide()

        binding.actionViewPhoto.setOnClickListener {
            fileSelector.selectFile(
                this,
                TypeSelector.ViewSelector,
                photoType,
                imagePathUrl
            )
        }

        // No path is passed, so the interface default of null applies.
        binding.actionTakePhoto.setOnClickListener {
            fileSelector.selectFile(
                this,
                TypeSelector.CameraSelector,
                photoType,
            )
        }

        binding.actionTakeIPPhoto.setOnClickListener {
            fileSelector.selectFile(
                this,
                TypeSelector.IPCameraSelector,
                photoType,
            )
        }

        binding.actionOpenGallery.setOnClickListener {
            fileSelector.selectFile(
                this,
                TypeSelector.GallerySelector,
                photoType,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The lambda runs only for an OK gallery result that carries a URI, as FileSelector
        // filters the rest.
        fileSelector.onActivityForResult(requestCode, resultCode, data) {
            val file = bitmapUtils.createTemporalFile(requireActivity(), it.uri)
            // If no temporary file path comes back, the preview is not opened and the sheet stays
            // as it is.
            file?.let {path ->
                navigate(
                    ImageSelectorBottomSheetFragmentDirections.actionImageSelectorBottomSheetFragmentToPreviewFragment(
                        TypeSelector.GallerySelector, path, photoType
                    )
                )
            }

        }
    }
}
