/*
 * Defines the single action the scanner screen sends to its view model.
 */
package com.elvotec.frakcio_accesos.ui.scanner

import com.elvotec.frakcio_accesos.arch.Action

sealed class QRScannerAction : Action {
    object UpdateGuestAndVehicles : QRScannerAction()
}
