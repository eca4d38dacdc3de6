/*
 * Shows a live camera preview and saves a photo to a file when the capture button is tapped, then
 * opens the preview screen with that file's path. When the view model reports the Init state,
 * render sets the output directory and checks the camera permission. Only a granted permission
 * leads to startCamera, which waits on the injected provider future and binds the preview and
 * capture use cases to the view's lifecycle. takePhoto writes into the directory set on Init and
 * uses the same injected ImageCapture that was bound. A denied permission shows a toast and leaves
 * the screen.
 */
package com.elvotec.frakcio_accesos.ui.photos.camera

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.CameraFragmentBinding
import com.elvotec.frakcio_accesos.ui.photos.TypeSelector
import com.elvotec.frakcio_accesos.utils.BitmapUtils
import com.elvotec.frakcio_accesos.utils.extensions.hasCameraPermissionsGranted
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import javax.inject.Inject

@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment<CameraState, CameraAction, CameraViewModel>(R.layout.camera_fragment) {

    override val viewModel: CameraViewModel by viewModels()
    private val args: CameraFragmentArgs by navArgs()

    private val bitmapUtils: BitmapUtils = BitmapUtils()

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        dispatchOnBackPressed()
    }

    /**
     * Set in onViewCreated; the click handler and the camera binding both depend on that having
     * run first.
     */
    private lateinit var binding: CameraFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CameraFragmentBinding.bind(view)

        setupToolbar()
        init()
    }

    private fun init() {
        binding.fabTakePhoto.setOnClickListener {
            takePhoto()
        }
    }

    override fun render(state: CameraState) {
        when (state) {
            is CameraState.Init -> {
                // The output directory is resolved before the camera starts, so a tap on the
                // capture button finds a target folder.
                outputDirectory = bitmapUtils.getOutputDirectory(requireContext())
                requestCamera()
            }
        }
    }

    private fun requestCamera() {
        if (requireContext().hasCameraPermissionsGranted()) {
            // Permission already granted, start the camera
            startCamera()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // When a rationale is advised, no explanation is shown here; the permission is
            // requested just as in the final branch.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CAMERA)
        } else {
            // Request the Camera Permission
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CAMERA -> {
                // Requires exactly one result, and it must be granted; an empty result array, as
                // Android returns when the request is interrupted, counts as a denial.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera()
                } else {
                    Toast.makeText(requireContext(), "Camera Permission Denied", Toast.LENGTH_SHORT).show()
                    // Without the permission there is nothing to show, so the screen is left.
                    dispatchOnBackPressed()
                }
            }
        }

    }

    @Inject
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    @Inject
    lateinit var preview: Preview

    @Inject
    lateinit var cameraSelector: CameraSelector

    @Inject
    lateinit var imageCapture: ImageCapture

    @Inject
    lateinit var mainExecutor: Executor

    private var outputDirectory: File? = null

    private fun startCamera() {
        // A local copy lets the listener call get() on the same future it is attached to.
        val cameraProviderFuture = this.cameraProviderFuture

        // The listener runs on mainExecutor once the future has completed, so get() returns at
        // once instead of blocking.
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider
            try {
                cameraProvider = cameraProviderFuture.get()
                bindCameraPreview(cameraProvider)

            } catch (e: ExecutionException) {
                Log.e("CameraFragment", "Error starting camera " + e.message);
            } catch (e: InterruptedException) {
                Log.e("CameraFragment", "Error starting camera " + e.message);
            } catch (e: IllegalArgumentException) {
                // No camera on the device matches the selector, so there is nothing to bind.
                Log.e("CameraFragment", "Error starting camera " + e.message)
            }

        }, mainExecutor)
    }

    private fun bindCameraPreview(cameraProvider: ProcessCameraProvider) {
        // PERFORMANCE mode lets the PreviewView use a SurfaceView where the device allows it.
        binding.pvCamera.implementationMode = PreviewView.ImplementationMode.PERFORMANCE
        preview.setSurfaceProvider(binding.pvCamera.surfaceProvider)

        // Clears any earlier binding, so that a repeated call starts from a clean set of use
        // cases.
        cameraProvider.unbindAll()

        // Binding to the view's lifecycle, not the fragment's, stops the camera when the view is
        // destroyed.
        cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            imageCapture,
            preview
        )
    }

    private fun takePhoto() {
        val imageFile = bitmapUtils.createFile(outputDirectory, getFileName())
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(imageFile).build()

        imageCapture.takePicture(
            outputFileOptions,
            mainExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The callback runs on mainExecutor, so navigation happens on the main thread;
                    // if the Uri has no path, nothing happens.
                    Uri.fromFile(imageFile).path?.let {
                        navigate(
                            CameraFragmentDirections.actionCameraFragmentToPreviewFragment(
                                TypeSelector.CameraSelector,
                                it,
                                args.photoType
                            )
                        )
                    }
                }

                // A failed capture is only logged, and the user stays on the camera screen.
                override fun onError(exception: ImageCaptureException) {
                    Log.e(TAG, exception.message, exception)
                }
            })
    }

    /**
     * Timestamps carry milliseconds so rapid captures get distinct names, and Locale.US keeps the
     * digits ASCII whatever the device language.
     */
    private fun getFileName(): String {
        return SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss-SSS",
            Locale.US
        ).format(System.currentTimeMillis())
    }

    companion object {
        /**
         * Matched against requestCode in onRequestPermissionsResult to recognise the camera
         * request.
         */
        private const val PERMISSION_REQUEST_CAMERA = 0x0000
        val TAG: String = CameraFragment::class.java.simpleName
    }
}
