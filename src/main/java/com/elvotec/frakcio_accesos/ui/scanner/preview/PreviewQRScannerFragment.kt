/*
 * Shows a live camera preview and analyzes its frames for QR codes, sending the first code found
 * to the view model for validation together with an attempt count. Each call to startScanner
 * raises that count and reopens the single-use gate that lets one code through per scan. The view
 * model's answer comes back through render, which either navigates to a result or invitation
 * screen, or shows a dialog. The no-internet dialog leaves the screen, while the invalid-code
 * dialog restarts scanning.
 */
package com.elvotec.frakcio_accesos.ui.scanner.preview

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.PreviewQrScannerFragmentBinding
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint
class PreviewQRScannerFragment :
    Hilt_PreviewQRScannerFragment<PreviewQRScannerState, PreviewQRScannerAction, PreviewQRScannerViewModel>(R.layout.preview_qr_scanner_fragment),
    QRCodeListener {

    private lateinit var binding: PreviewQrScannerFragmentBinding

    override val viewModel: PreviewQRScannerViewModel by viewModels()

    @Inject
    lateinit var mainExecutor: Executor
    @Inject
    lateinit var cameraExecutor: ExecutorService
    @Inject
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    @Inject
    lateinit var cameraSelector: CameraSelector
    @Inject
    lateinit var preview: Preview
    @Inject
    lateinit var imageAnalysis: ImageAnalysis
    @Inject
    lateinit var barcodeAnalyzer: BarcodeAnalyzer

    /**
     * Gate that lets through only one decoded code per scan; it is set when a code is sent and
     * cleared only by startScanner.
     */
    private val processingBarcode = AtomicBoolean(false)
    /**
     * Starts at 1, but onViewCreated calls startScanner before any scan, so the first ValidateQR
     * carries 2.
     */
    private var attempts = 1
    
    override fun onBackPressed() {
        Log.d("PreviewQRScannerFragment", "onBackPressed")
        dispatchOnBackPressed()
    }

    /**
     * Stops the executor that runs the frame analyzer before the fragment is torn down.
     */
    override fun onDestroy() {
        cameraExecutor.shutdown()
        super.onDestroy()
    }

    /**
     * The binding must be assigned before startScanner, because bindCameraPreview reads the
     * preview view from it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PreviewQrScannerFragmentBinding.bind(view)
        setupToolbar()
        startScanner()
    }

    /**
     * A valid user and an invalid user both go to the same result destination, told apart by the
     * true or false argument.
     */
    override fun render(state: PreviewQRScannerState) {
        when (state) {
            is PreviewQRScannerState.ValidUser -> {
                navigate(
                    PreviewQRScannerFragmentDirections
                        .actionPreviewQRScannerFragmentToSuccessfulFragment(
                            state.message,
                            true
                        )
                )
            }
            is PreviewQRScannerState.InvalidUser -> {
                navigate(
                    PreviewQRScannerFragmentDirections
                        .actionPreviewQRScannerFragmentToSuccessfulFragment(
                            state.message,
                            false
                        )
                )
            }
            is PreviewQRScannerState.NoInternetConnection -> {
                // Takes the count reported by the state. For example, state.attempts 2 gives 2.
                attempts = state.attempts
                // Pressing the dialog button leaves the screen instead of rescanning, so the gate
                // stays closed.
                showError(R.string.no_internet_connection) { _, _ ->
                    dispatchOnBackPressed()
                }
            }
            is PreviewQRScannerState.ValidationFailed -> {
                // Same as above. If the user then presses OK, startScanner raises the
                // count once more, so 2 becomes 3.
                attempts = state.attempts
                showInvalidQRCodeError()
            }
            is PreviewQRScannerState.NavigateToInvitationInfoFragment -> {
                navigate(
                    PreviewQRScannerFragmentDirections
                        .actionPreviewQRScannerFragmentToInvitationInfoFragment(
                            state.invitationId
                        )
                )
            }
            // This state carries no data, so it is matched by equality rather than by type.
            PreviewQRScannerState.ShowInvalidQRCodeError -> {
                showInvalidQRCodeError()
            }
            else -> {}
        }
    }

    private fun startScanner() {
        attempts++
        processingBarcode.set(false)
        // The listener runs on mainExecutor once the future completes, so get() returns without
        // waiting. A device without a back camera fails the binding with IllegalArgumentException.
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                bindCameraPreview(cameraProvider)
            } catch (e: ExecutionException) {
                Log.e("PreviewQRScannerFragment", "Error starting camera " + e.message)
            } catch (e: InterruptedException) {
                Log.e("PreviewQRScannerFragment", "Error starting camera " + e.message)
            } catch (e: IllegalArgumentException) {
                Log.e("PreviewQRScannerFragment", "Error starting camera " + e.message)
            }
        }, mainExecutor)
    }

    /**
     * The analyzer gets this fragment as its listener before it is attached, so the first analyzed
     * frame can already report a code. Binding to the view lifecycle stops the camera when the
     * view is destroyed.
     */
    private fun bindCameraPreview(cameraProvider: ProcessCameraProvider) {
        binding.pvQRScanner.implementationMode =
            PreviewView.ImplementationMode.PERFORMANCE
        this.preview.setSurfaceProvider(binding.pvQRScanner.surfaceProvider)
        this.barcodeAnalyzer.setListener(this)
        this.imageAnalysis.setAnalyzer(this.cameraExecutor, barcodeAnalyzer)
        cameraProvider.bindToLifecycle(
            this.viewLifecycleOwner,
            cameraSelector,
            this.imageAnalysis,
            preview
        )
    }

    /**
     * The dialog cannot be cancelled, so scanning resumes only when the user presses OK, which
     * calls startScanner.
     */
    private fun showInvalidQRCodeError() {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.invalid_qr_code_title)
            .setMessage(R.string.invalid_qr_code_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startScanner()
            }
            .create()
            .show()
    }

    // region Implements QRCodeListener
    override fun onQRCodeFound(qrCode: String) {
        // Only the first call that finds the gate open sends a ValidateQR action. Codes from any
        // later frames are dropped until startScanner clears the gate again.
        if (this.processingBarcode.compareAndSet(false, true)) {
            sendAction(PreviewQRScannerAction.ValidateQR(qrCode, this.attempts))
        }
    }

    /**
     * Frames with no readable code are only logged, and the gate is left as it is, so scanning
     * continues.
     */
    override fun qrCodeNotFound(throwable: Throwable) {
        Log.d("PreviewQRScannerFragment", "qrCodeNotFound: ${throwable.localizedMessage}")
    }
    // endregion
}
