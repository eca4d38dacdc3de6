/*
 * States the scanner view model emits; the fragment navigates on OpenCamera without reading its
 * time.
 */
package com.elvotec.frakcio_accesos.ui.scanner

import com.elvotec.frakcio_accesos.arch.State
import java.util.Date

sealed class QRScannerState : State {
    object Init : QRScannerState()
    class OpenCamera(val time: Date) : QRScannerState()
}
