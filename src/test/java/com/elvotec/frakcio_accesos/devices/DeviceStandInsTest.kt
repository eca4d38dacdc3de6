package com.elvotec.frakcio_accesos.devices

import android.app.Application
import android.os.Looper
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.elvotec.frakcio_accesos.ui.scanner.preview.BarcodeAnalyzer
import com.elvotec.frakcio_accesos.ui.scanner.preview.QRCodeListener
import com.elvotec.stubs.devices.AndroidKeyStoreProvider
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
        var closed = false
        val frame = qrFrame("INV-42") { closed = true }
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
