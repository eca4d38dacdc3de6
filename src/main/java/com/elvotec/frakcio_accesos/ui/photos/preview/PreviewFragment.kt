/*
 * Shows a photo for preview, lets the user turn it in quarter steps, then retries or saves it.
 * Clicks and the Init state become actions for the view model. render() turns each state it gets
 * back into loading the image URI, returning to the matching source (camera, gallery picker or IP
 * camera) or closing the screen. The binding is assigned in onViewCreated before init() attaches
 * listeners, and render() reads it for LoadImage.
 */
package com.elvotec.frakcio_accesos.ui.photos.preview

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.PreviewFragmentBinding
import com.elvotec.frakcio_accesos.ui.photos.FileSelector
import com.elvotec.frakcio_accesos.ui.photos.IFileSelector
import com.elvotec.frakcio_accesos.ui.photos.TypeSelector
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment<PreviewState, PreviewAction, PreviewViewModel>(R.layout.preview_fragment) {

    companion object {
        private const val TAG = "PreviewFragment"
    }

    override val viewModel: PreviewViewModel by viewModels()
    private val args: PreviewFragmentArgs by navArgs()
    private lateinit var binding: PreviewFragmentBinding
    /**
     * Gallery picker, used only when a retry names the gallery source.
     */
    private val fileSelector = FileSelector()

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        dispatchOnBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PreviewFragmentBinding.bind(view)

        init()
    }

    private fun init() {
        binding.ivRotateLeft.setOnClickListener {
            // Rotation accumulates without wrapping, so two left taps from 0 give -180, and that
            // value is sent as-is when saving.
            binding.ivPreview.rotation = binding.ivPreview.rotation - 90F
        }

        binding.ivRotateRight.setOnClickListener {
            binding.ivPreview.rotation = binding.ivPreview.rotation + 90F
        }

        binding.fabRetry.setOnClickListener {
            sendAction(PreviewAction.Retry)
        }

        binding.fabContinue.setOnClickListener {
            // Only the displayed drawable is converted, so the view's rotation is not in its
            // pixels and is sent alongside it.
            val bitmap = binding.ivPreview.drawable.toBitmap()
            val rotation = binding.ivPreview.rotation
            sendAction(PreviewAction.SavePhoto(bitmap, rotation))
        }
    }

    override fun render(state: PreviewState) {
        when(state) {
            is PreviewState.Init -> {
                // The Init state triggers the first load by passing the navigation arguments to
                // the view model.
                sendAction(
                    PreviewAction.GetPreviewImage(args)
                )
            }

            is PreviewState.LoadImage -> {
                // The state's url string is parsed as a URI and loaded straight into the preview.
                binding.ivPreview.setImageURI(Uri.parse(state.url))
            }

            is PreviewState.Retry -> {
                // Goes back to the same kind of source and keeps the photo type; any other
                // selector does nothing.
                when(state.typeSelector) {
                    TypeSelector.CameraSelector -> navigate(PreviewFragmentDirections.actionPreviewFragmentToCameraFragment(state.photoType))

                    TypeSelector.GallerySelector -> fileSelector.selectFile(this, state.typeSelector, state.photoType)

                    TypeSelector.IPCameraSelector -> navigate(PreviewFragmentDirections.actionPreviewFragmentToIPCameraFragment(state.photoType))
                    else -> {}
                }
            }

            is PreviewState.ClosePreview -> {
                // Closing uses the same back-press path as onBackPressed.
                dispatchOnBackPressed()
            }

            else -> {

            }
        }
    }
}
