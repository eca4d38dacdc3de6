/*
 * Feeds CameraX analysis frames, with their rotation, to the ML Kit barcode scanner and reports
 * the results to a single optional QRCodeListener. Processing runs asynchronously. Each detected
 * barcode's display value goes to onQRCodeFound, and a scanner failure goes to qrCodeNotFound. The
 * frame is closed only after processing completes.
 */
package com.elvotec.frakcio_accesos.ui.scanner.preview

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer : ImageAnalysis.Analyzer {
    private var barcodeScanner: BarcodeScanner = BarcodeScanning.getClient()
    /**
     * This is null until setListener is called, and any results that arrive before then are
     * dropped.
     */
    private var qrCodeListener: QRCodeListener? = null

    fun setListener(qrCodeListener: QRCodeListener) {
        this.qrCodeListener = qrCodeListener
    }

    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { image ->
            val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodeList ->
                    barcodeList.forEach { barcode ->
                        qrCodeListener?.let { listener ->
                            val rawInfo = barcode.displayValue ?: ""
                            listener.onQRCodeFound(rawInfo)
                        }
                    }
                }
                .addOnFailureListener { exception ->
                    qrCodeListener?.qrCodeNotFound(exception)
                }.addOnCompleteListener {
                    // Release the frame so the camera can deliver the next one
                    imageProxy.close()
                }
        }
    }
}
