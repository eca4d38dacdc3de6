/*
 * Builds a CameraX ImageProxy whose 240×240 YUV_420_888 image carries, in its single plane, the
 * luminance of a QR code encoding text. A dynamic proxy serves both ImageProxy and ImageInfo,
 * reports a 90° rotation and calls onClose when closed.
 */
package com.elvotec.frakcio_accesos.devices

import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

/** A camera frame as CameraX would hand it to an analyzer: a YUV image whose luminance holds a QR code of [text]. */
fun qrFrame(text: String, onClose: () -> Unit = {}): ImageProxy {
    val size = 240
    val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    // Index it maps to column it % size and row it / size. Set modules become 0 (black) and the
    // rest -1, which is 255 as an unsigned byte (white).
    val luminance = ByteArray(size * size) { if (bits[it % size, it / size]) 0 else -1 }
    val plane = object : Image.Plane() {
        override fun getRowStride() = size
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
    }
    val image = object : Image() {
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = size
        override fun getHeight() = size
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = arrayOf<Plane>(plane)
        override fun close() {}
    }
    // The proxy returns itself for getImageInfo, so one object answers both interfaces.
    return Proxy.newProxyInstance(
        ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java, ImageInfo::class.java)
    ) { proxy, method, _ ->
        when (method.name) {
            "getImage" -> image
            "getImageInfo" -> proxy
            "getRotationDegrees" -> 90
            "close" -> null.also { onClose() }
            else -> null
        }
    } as ImageProxy
}
