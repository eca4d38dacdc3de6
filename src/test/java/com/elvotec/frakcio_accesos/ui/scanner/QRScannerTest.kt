/*
 * Drives the QR scanner flow in Robolectric after logging in as the guard. The camera permission
 * is granted, the preview's barcode analyzer is fed camera frames made by qrFrame, and the test
 * waits for the screen the scanned text leads to. Invitation texts lead to an invitation info
 * screen and, through Continue, to a new registration. Other texts give an invalid-code dialog,
 * or, with encrypted_qr set on the server, a result screen that tells success from failure. login
 * must run first, because every other helper reads menu.
 */
package com.elvotec.frakcio_accesos.ui.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvotec.frakcio_accesos.AppHost
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.devices.qrFrame
import com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragment
import com.elvotec.frakcio_accesos.ui.registration.personal.PersonalFragment
import com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulFragment
import com.elvotec.frakcio_accesos.ui.scanner.invitation.InvitationInfoFragment
import com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QRScannerTest {
    private val host = AppHost()
    /**
     * Set only by login, so each test calls login before any helper that reads the activity.
     */
    private lateinit var menu: FragmentActivity

    @After
    fun stop() = host.stop()

    private fun login() {
        menu = host.start("guard@example.com", "guard123") as FragmentActivity
    }

    /**
     * All texts under the activity's window, used to check what the current screen shows.
     */
    private fun screenTexts() = host.texts(menu.window.decorView)

    private fun click(id: Int) = menu.findViewById<View>(id).performClick()

    /** The scanner, as the drawer opens it, and its Scan button with the camera permission granted, up to the preview. */
    private fun openPreview(): PreviewQRScannerFragment {
        // Granting the permission before Scan lets the scanner go straight to the preview; without
        // it a permission request is made, as the first test shows.
        shadowOf(menu.application).grantPermissions(Manifest.permission.CAMERA)
        host.menuNav(menu).navigate(R.id.qrScannerFragment)
        assertTrue(host.pumpUntil(5) { host.screen(menu) is QRScannerFragment })
        click(R.id.fabScan)
        assertTrue(host.pumpUntil(10) { host.screen(menu) is PreviewQRScannerFragment })
        return host.screen(menu) as PreviewQRScannerFragment
    }

    /** Hands the preview's analyzer a camera frame holding [text], once the camera has been bound. */
    private fun show(preview: PreviewQRScannerFragment, text: String) {
        // The analyzer is used only after the camera provider future is done and the main looper
        // has run its queued work, so the camera is bound before a frame arrives.
        assertTrue(host.pumpUntil(10) { preview.cameraProviderFuture.isDone })
        shadowOf(Looper.getMainLooper()).idle()
        preview.barcodeAnalyzer.analyze(qrFrame(text))
    }

    /** Invitation info as the invitations list opens it, once the invitation is loaded and [shown]. */
    private fun openInvitation(id: Long, vararg shown: String) {
        host.menuNav(menu).navigate(R.id.invitationInfoFragment,
            Bundle().apply { putLong("invitationId", id); putBoolean("isFromQRScanner", false) })
        // Waits until the view model holds an invitation with this id and every shown text is on
        // screen; with no texts given, only the id has to match.
        assertTrue(host.pumpUntil(10) {
            (host.screen(menu) as? InvitationInfoFragment)?.viewModel?.invitation?.id == id && screenTexts().containsAll(shown.toList())
        })
    }

    @Test
    fun aScannedInvitationLeadsToItsInfoAndARegistrationPrefilledFromIt() {
        login()
        // Opens the scanner by clicking the view with the destination's id and grants nothing
        // first, so pressing Scan has to ask for the camera.
        click(R.id.qrScannerFragment)
        assertTrue(host.pumpUntil(5) { host.screen(menu) is QRScannerFragment })
        click(R.id.fabScan)
        // This wait is not asserted; the request read on the next lines is what gets checked.
        host.pumpUntil(2) { shadowOf(menu).lastRequestedPermission != null }
        val request = shadowOf(menu).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(menu.application).grantPermissions(Manifest.permission.CAMERA)
        // The recorded request gets no answer by itself here, so the test grants the permission
        // and delivers the result to the activity.
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(host.pumpUntil(10) { host.screen(menu) is PreviewQRScannerFragment })

        // The info screen that follows identifies this text as the invitation of Juan Visitante,
        // with access allowed.
        show(host.screen(menu) as PreviewQRScannerFragment, "s:9:\"123/abc\";")

        assertTrue(host.pumpUntil(10) { host.screen(menu) is InvitationInfoFragment && "Juan Visitante" in screenTexts() })
        val info = screenTexts()
        for (shown in listOf("Acceso permitido", "Visitante", "Calle 1 #10", "Luis Perez", "5551234567", "ABC123", "Viene a comer")) {
            assertTrue(shown, shown in info)
        }
        click(R.id.fabContinue)
        // the guests synced when Scan was pressed: the one of the invitation's name is offered
        assertTrue(host.pumpUntil(5) { "Visitantes anteriores" in host.dialogTexts() })
        assertTrue("Juan Visitante" in host.dialogTexts())
        // button2 is the dialog's negative button: declining the previous guest still leads to a
        // new registration, and its personal step gets the name from the invitation.
        host.pressDialog(android.R.id.button2)
        assertTrue(host.pumpUntil(10) { host.screen(menu) is NewRegistrationFragment })
        click(R.id.switchTypeRegistration)
        click(R.id.fabStart)
        assertTrue(host.pumpUntil(10) { host.screen(menu) is PersonalFragment && "Juan Visitante" in screenTexts() })
    }

    @Test
    fun qrTextsThatAreNoInvitationShowTheInvalidDialogAndABareIdIsAnInvitation() {
        login()
        val preview = openPreview()
        show(preview, "hello")
        assertTrue(host.pumpUntil(5) { "Código QR no válido" in host.dialogTexts() })
        // Closing the dialog lets the same preview read again; its camera is already bound, so the
        // next frame goes straight to the analyzer without show's waits.
        host.pressDialog()
        // A bare number is taken as an invitation id: 124 opens the info of Rosa Expirada.
        preview.barcodeAnalyzer.analyze(qrFrame("124"))
        assertTrue(host.pumpUntil(10) { host.screen(menu) is InvitationInfoFragment && "Rosa Expirada" in screenTexts() })
    }

    @Test
    fun anEncryptedQrIsValidatedByTheMainApi() {
        // With encrypted_qr on, a scan ends on a result screen instead of the invitation info.
        host.server.setConfig("encrypted_qr", true)
        login()
        // Each scan reopens the scanner through openPreview, because the result screen has
        // replaced the preview.
        show(openPreview(), "RES5K7Q2")
        assertTrue(host.pumpUntil(10) { host.screen(menu) is SuccessfulFragment })
        assertTrue("Acceso permitido: Luis Perez, Calle 1 #10" in screenTexts())
        // The isSuccess argument tells the accepted result apart from the unknown-code result
        // checked next.
        assertTrue(host.screen(menu)!!.requireArguments().getBoolean("isSuccess"))

        show(openPreview(), "hello")
        assertTrue(host.pumpUntil(10) { host.screen(menu) is SuccessfulFragment && "Código QR desconocido" in screenTexts() })
        assertFalse(host.screen(menu)!!.requireArguments().getBoolean("isSuccess"))
    }

    @Test
    fun invitationsShowByTypeAndOnlyActiveOrConfirmedOutOfTimeOnesGoOnToARegistration() {
        login()
        // 126 shows an employee invitation with its days and hours, and 127 a lodging one; 127
        // then continues straight to a new registration with no dialog.
        openInvitation(126, "Empleado", "Carmen Jardin", "Lunes", "Domingo", "12:00 AM a 11:59 PM", "5554445566", "GRD456")
        openInvitation(127, "Hospedaje", "Familia Torres", "Calle 1 #12", "Carla Gomez")
        click(R.id.fabContinue)
        assertTrue(host.pumpUntil(10) { host.screen(menu) is NewRegistrationFragment })

        // 125 is outside its allowed hours: Continue first shows an Atención warning and, once
        // that is closed, still reaches a new registration.
        openInvitation(125, "Fuera del horario permitido")
        click(R.id.fabContinue)
        assertTrue(host.pumpUntil(5) { "Atención" in host.dialogTexts() })
        host.pressDialog()
        assertTrue(host.pumpUntil(10) { host.screen(menu) is NewRegistrationFragment })

        // Expired and unknown invitations end with their error dialog, and closing it leaves the
        // info screen; where the app goes next is not checked.
        for ((id, error) in listOf(124L to "La invitación ya venció.", 999L to "La invitación no existe.")) {
            openInvitation(id)
            click(R.id.fabContinue)
            // The error text is the failure message, so a failing case names itself.
            assertTrue(error, host.pumpUntil(5) { error in host.dialogTexts() })
            host.pressDialog()
            assertTrue(host.pumpUntil(5) { host.screen(menu) !is InvitationInfoFragment })
        }
    }
}
