package com.elvotec.frakcio_accesos.ui.scanner.preview

import com.elvotec.frakcio_accesos.arch.Action

sealed class PreviewQRScannerAction:Action {
    /**
     * Carries the scanned text together with the attempts count.
     */
    class ValidateQR( val value: String, val attempts: Int): PreviewQRScannerAction()
}
