package com.elvotec.frakcio_accesos.ui.scanner.preview

import com.elvotec.frakcio_accesos.arch.State

/**
 * Sealed, so a when over these states can cover every case without an else branch.
 */
sealed class PreviewQRScannerState: State {

    object Init: PreviewQRScannerState()

    /**
     * The user is not connected to Internet
     * @property attempts Number of attempts the user request validation
     */
    class NoInternetConnection(val attempts: Int): PreviewQRScannerState()

    /**
     * An error happened while validating the QR code, mainly for API calls
     * @param attempts Number of attempts for the user request validation
     */
    class ValidationFailed(val attempts: Int): PreviewQRScannerState()

    class ValidUser(val message: String): PreviewQRScannerState()
    class InvalidUser(val message: String): PreviewQRScannerState()
    /**
     * Carries the id parsed from the QR code on to the invitation screen.
     */
    class NavigateToInvitationInfoFragment(val invitationId: Long): PreviewQRScannerState()
    object ShowInvalidQRCodeError: PreviewQRScannerState()
}
