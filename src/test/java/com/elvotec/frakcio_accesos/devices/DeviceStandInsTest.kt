package com.elvotec.frakcio_accesos.devices

import android.app.Application
import android.graphics.ImageFormat
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.elvotec.frakcio_accesos.ui.scanner.preview.BarcodeAnalyzer
import com.elvotec.frakcio_accesos.ui.scanner.preview.QRCodeListener
import com.elvotec.stubs.devices.AndroidKeyStoreProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceStandInsTest {

    @Test
    fun encryptedPreferencesWorkOnTheSoftwareKeystore() {
        AndroidKeyStoreProvider.install()
        // as PersistenceModule.provideSharedPreferences builds them
        fun open() = EncryptedSharedPreferences.create(
            "prefs",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            RuntimeEnvironment.getApplication(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        open().edit().putString("token", "abc").commit()
        assertEquals("abc", open().getString("token", null))
    }

    @Test
    fun barcodeAnalyzerReportsTheQrCodeInTheFrame() {
        val size = 240
        val bits = QRCodeWriter().encode("INV-42", BarcodeFormat.QR_CODE, size, size)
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
        var closed = false
        val frame = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(ImageProxy::class.java, ImageInfo::class.java)
        ) { proxy, method, _ ->
            when (method.name) {
                "getImage" -> image
                "getImageInfo" -> proxy
                "getRotationDegrees" -> 90
                "close" -> null.also { closed = true }
                else -> null
            }
        } as ImageProxy
        val found = mutableListOf<String>()
        val analyzer = BarcodeAnalyzer()
        analyzer.setListener(object : QRCodeListener {
            override fun qrCodeNotFound(throwable: Throwable) = throw throwable
            override fun onQRCodeFound(qrCode: String) {
                found += qrCode
            }
        })

        analyzer.analyze(frame)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("INV-42"), found)
        assertTrue(closed)
    }
}
