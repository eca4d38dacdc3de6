/*
 * Builds the navigation directions from the scanner screen to the QR preview screen; the private
 * constructor leaves only the companion factory usable.
 */
package com.elvotec.frakcio_accesos.ui.scanner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class QRScannerFragmentDirections private constructor() {
  companion object {
    public fun actionQrScannerFragmentToPreviewQRScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrScannerFragment_to_previewQRScannerFragment)
  }
}
