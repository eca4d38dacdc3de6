/*
 * Drives the QR scanner screen. Tapping the scan button disables it and checks or requests camera
 * permission. Once permission is granted, the fragment sends UpdateGuestAndVehicles to the view
 * model. The view model's states come back through render, where OpenCamera navigates to the
 * preview screen and Init does nothing. A denied request shows a toast and re-enables the button.
 */
package com.elvotec.frakcio_accesos.ui.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.QrScannerFragmentBinding
import com.elvotec.frakcio_accesos.utils.extensions.disable
import com.elvotec.frakcio_accesos.utils.extensions.enabled
import com.elvotec.frakcio_accesos.utils.extensions.hasCameraPermissionsGranted
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRScannerFragment :
    Hilt_QRScannerFragment<QRScannerState, QRScannerAction, QRScannerViewModel>(R.layout.qr_scanner_fragment) {
    override val viewModel: QRScannerViewModel by viewModels()
    private lateinit var binding: QrScannerFragmentBinding

    companion object {
        /**
         * Request code checked in onRequestPermissionsResult; results with any other code are
         * ignored.
         */
        private const val PERMISSION_REQUEST_CAMERA = 0
    }

    /**
     * Only logs the press.
     */
    override fun onBackPressed() {
        Log.d("onBackPressedDispatcher", "from QRScanner")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before setupToolbar and init so later code can read the lateinit binding.
        binding = QrScannerFragmentBinding.bind(view)
        setupToolbar()
        init()
    }

    override fun render(state: QRScannerState) {
        when (state) {
            is QRScannerState.OpenCamera -> openCamera()
            QRScannerState.Init -> {}
        }
    }

    private fun init() {
        binding.fabScan.setOnClickListener {
            // Disabled first so repeated taps cannot start a second request while one is pending.
            binding.fabScan.disable()
            requestCamera()
        }
    }

    private fun requestCamera() {
        if (requireContext().hasCameraPermissionsGranted()) {
            startCamera()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CAMERA)
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                PERMISSION_REQUEST_CAMERA
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // Requires exactly one granted result for the one CAMERA permission requested; an
            // empty array, as after an interrupted request, counts as denied.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                Toast.makeText(requireContext(), "Camera Permission Denied", Toast.LENGTH_SHORT)
                    .show()
                // Re-enabled so the user can retry.
                binding.fabScan.enabled()
            }
        }
    }

    private fun startCamera() {
        sendAction(QRScannerAction.UpdateGuestAndVehicles)

    }

    private fun openCamera() {
        // A state delivered while the fragment is hidden does not navigate.
        if (isVisible) {
            navigate(
                QRScannerFragmentDirections
                    .actionQrScannerFragmentToPreviewQRScannerFragment(
                    )
            )
        }
    }
}
