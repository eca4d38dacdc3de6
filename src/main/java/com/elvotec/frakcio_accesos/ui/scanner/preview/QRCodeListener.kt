package com.elvotec.frakcio_accesos.ui.scanner.preview

/**
 * QRCode listener interface
 */
interface QRCodeListener {

    /**
     * Method that fires when a QR code could not be read
     * @param throwable The error that prevented the QR code from being read
     */
    fun qrCodeNotFound(throwable: Throwable)

    /**
     * Method that fires when a QR code is read
     * @param qrCode Value of the QR code
     */
    fun onQRCodeFound(qrCode: String)
}
