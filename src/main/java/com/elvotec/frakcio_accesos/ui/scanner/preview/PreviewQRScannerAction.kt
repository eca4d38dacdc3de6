package com.elvotec.frakcio_accesos.ui.scanner.preview

import com.elvotec.frakcio_accesos.arch.Action

sealed class PreviewQRScannerAction:Action {
    /**
     * Carries the scanned text together with the attepms count.
     */
    class ValidateQR( val value: String, val attepms: Int): PreviewQRScannerAction()
}
