/*
 * Drives the visitor registration wizard end to end: log in, choose vehicular or pedestrian, fill
 * the vehicle, personal, visit and additional data screens, take or pick photos, send, and then
 * check what the server recorded and which door it was told to open. The Capture shadow replaces
 * CameraX image capture, and the gallery answer is fed back through the activity shadow. The app's
 * database is queried directly to count local registrations and photos. Every helper reads views
 * through menu, which start sets, so start runs first in each test. on and pick end with a 300 ms
 * settle so taps land on a steady screen.
 */
package com.elvotec.frakcio_accesos.ui.registration

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.DatabaseUtils
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.elvotec.frakcio_accesos.AppHost
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.ui.menu.MenuActivity
import com.elvotec.frakcio_accesos.ui.photos.ImageSelectorBottomSheetFragment
import com.elvotec.frakcio_accesos.ui.photos.camera.CameraFragment
import com.elvotec.frakcio_accesos.ui.photos.ip_camera.IPCameraFragment
import com.elvotec.frakcio_accesos.ui.photos.preview.PreviewFragment
import com.elvotec.frakcio_accesos.ui.photos.viewer.ViewerFragment
import com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataFragment
import com.elvotec.frakcio_accesos.ui.registration.personal.PersonalFragment
import com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulFragment
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataFragment
import com.elvotec.frakcio_accesos.ui.registration.visit.VisitDataFragment
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.Executor
import javax.imageio.ImageIO
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The registration wizard (J6a-J6g, J16) driven from the login through the real screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RegistrationWizardTest.Capture::class])
class RegistrationWizardTest {
    /** The picture a camera would deliver: a JPEG where ImageCapture saves, then the app's own callback. */
    @Implements(ImageCapture::class)
    class Capture {
        /**
         * Writes a small JPEG to the file named in the options, then reports success through the
         * caller's executor, so the app's saved-image callback runs where the app chose. Only
         * file-based output options are supported, since the file is asserted non-null.
         */
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            jpeg(options.file!!)
            executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(options.file))) }
        }
    }

    private val host = AppHost()
    /**
     * Set by start. Calling any view helper before start throws because the field is still
     * uninitialised.
     */
    private lateinit var menu: MenuActivity

    @After
    fun stop() {
        // CameraX keeps its process-wide provider in statics, which outlive this test's application.
        ProcessCameraProvider.shutdown().let { done -> host.pumpUntil(10) { done.isDone } }
        host.stop()
    }

    /**
     * The view type comes from the call site, so v<TextView>(id) needs no cast.
     */
    private fun <V : View> v(id: Int): V = menu.findViewById(id)
    private fun tap(id: Int) = v<View>(id).performClick()
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * Returns the last text shown inside the view. For a text input layout that is its error while
     * one is shown, and otherwise the typed value, which is why a cleared plates error reads as
     * NEW1 further down.
     */
    private fun error(id: Int) = host.texts(v(id)).lastOrNull()
    /** Waits for [screen], then a moment more, as a user would before the next tap. */
    private fun on(screen: KClass<out Fragment>) {
        assertTrue("not on ${screen.simpleName}", host.pumpUntil { screen.isInstance(host.screen(menu)) })
        settle()
    }

    /**
     * Pumps until more than 300 ms of wall-clock time have passed since the call.
     */
    private fun settle() = System.currentTimeMillis().let { now -> host.pumpUntil { System.currentTimeMillis() - now > 300 } }

    /**
     * Logs in as the guard. With camera false, CAMERA stays ungranted so the permission prompt can
     * be tested. The wizard opens on personal data for pedestrians and on vehicle data otherwise.
     */
    private fun start(pedestrian: Boolean = false, camera: Boolean = true) {
        menu = host.start("guard@example.com", "guard123") as MenuActivity
        if (camera) shadowOf(menu.application).grantPermissions(Manifest.permission.CAMERA)
        if (pedestrian) tap(R.id.switchTypeRegistration)
        tap(R.id.fabStart)
        on(if (pedestrian) PersonalFragment::class else VehicleDataFragment::class)
    }

    /** Taps the suggestion [item] in the dropdown of [id], as a finger on the list would. */
    private fun pick(id: Int, item: String) {
        val field = v<AutoCompleteTextView>(id)
        // The field is focused before polling. Each pass searches the adapter for the item by its
        // string form, and the index is kept once it is found.
        field.requestFocus()
        var index = -1
        assertTrue(item, host.pumpUntil {
            index = field.adapter?.let { a -> (0 until a.count).indexOfFirst { a.getItem(it).toString() == item } } ?: -1
            index >= 0
        })
        field.showDropDown()
        // Reads the private mPopup of AutoCompleteTextView to reach the dropdown list, then waits
        // until enough rows are laid out for the index to exist before clicking it the way a tap
        // would.
        val popup = ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup")
        assertTrue(host.pumpUntil { (popup.listView?.childCount ?: 0) > index })
        popup.performItemClick(index)
        settle()
    }

    /**
     * Taps a photo slot, waits for the image selector bottom sheet to appear among the navigation
     * host fragment's children, and clicks the given action on it.
     */
    private fun sheet(photo: Int, action: Int) {
        tap(photo)
        var sheet: View? = null
        assertTrue(host.pumpUntil {
            sheet = menu.supportFragmentManager.findFragmentById(R.id.menuNavHostFragment)!!.childFragmentManager.fragments.filterIsInstance<ImageSelectorBottomSheetFragment>().firstOrNull()?.view
            sheet != null
        })
        sheet!!.findViewById<View>(action).performClick()
    }

    private fun camera(photo: Int) = shoot { sheet(photo, R.id.actionTakePhoto) }

    /** Opens the camera and, once CameraX has tried to bind (there is no camera device here), shoots. */
    private fun shoot(open: () -> Unit) {
        // Log lines are counted before opening, so the wait below can tell a new bind attempt from
        // earlier ones. Only after that attempt is the shutter tapped, and the Capture shadow then
        // delivers the picture that leads to the preview.
        val tries = ShadowLog.getLogsForTag("CameraFragment").size
        open()
        on(CameraFragment::class)
        assertTrue(host.pumpUntil { ShadowLog.getLogsForTag("CameraFragment").size > tries })
        tap(R.id.fabTakePhoto)
        on(PreviewFragment::class)
    }

    /** The gallery's answer comes from the run: a content Uri whose stream is a test picture. */
    private fun gallery(photo: Int) {
        sheet(photo, R.id.action_open_gallery)
        // The next activity started for a result must be a pick intent. The test answers it with
        // OK and a content Uri.
        val request = shadowOf(menu).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        // Each slot gets its own Uri, built from its view id. The resolver is primed to return a
        // freshly written JPEG for it.
        val uri = Uri.parse("content://gallery.stand.in/images/$photo")
        shadowOf(menu.contentResolver).registerInputStream(uri, jpeg(File(menu.cacheDir, "picked.jpg")).inputStream())
        shadowOf(menu).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        on(PreviewFragment::class)
    }

    private fun save(photo: Int) {
        tap(R.id.fabContinue)
        // Continue on the preview returns to the form, and the photo counts as saved once its view
        // carries a tag.
        assertTrue(host.pumpUntil { menu.findViewById<ImageView?>(photo)?.tag != null })
    }

    /**
     * Fills the visit screen with a house, the given resident, a reason and a visitor number of 2,
     * then moves on to additional data.
     */
    private fun visit(resident: String) {
        tap(R.id.fabNext)
        on(VisitDataFragment::class)
        pick(R.id.actvHouse, "Calle 1 #10")
        pick(R.id.actvResident, resident)
        pick(R.id.actvReason, "Visita")
        pick(R.id.actvVisitorNumber, "2")
        tap(R.id.fabNext)
        on(AdditionalDataFragment::class)
    }

    /** Done on additional data, then the result screen, which returns to new registration. */
    private fun done(observations: String) {
        v<TextView>(R.id.tietObservations).text = observations
        tap(R.id.fabDone)
        on(SuccessfulFragment::class)
        // The back press must not leave the result screen, as the next assert checks.
        menu.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(host.screen(menu) is SuccessfulFragment)
        // Robolectric's window reports itself not visible, which keeps the Lottie drawable paused; a
        // device's visible window lets it play.
        v<LottieAnimationView>(R.id.animationView).drawable.setVisible(true, false)
        on(NewRegistrationFragment::class)
        // After a successful send, no local registration row remains.
        assertEquals(0L, rows("registration"))
    }

    /**
     * Opens the first database file whose name has no hyphen, which skips SQLite's journal, wal
     * and shm files, and counts a table's rows.
     */
    private fun rows(table: String) = menu.openOrCreateDatabase(menu.databaseList().first { '-' !in it }, 0, null)
        .use { DatabaseUtils.queryNumEntries(it, table) }

    /**
     * Checks the latest register on the server field by field, comparing values as strings. An
     * expected null must match a JSON null. The register is returned so callers can check more of
     * it.
     */
    private fun register(vararg expected: Pair<String, Any?>) = host.server.registers().last().let { r ->
        expected.forEach { (key, value) -> assertEquals(key, value?.toString(), r[key].takeIf { !it.isJsonNull }?.asString) }
        r
    }

    @Test
    fun vehicularRegistrationIsSentAndOpensTheVehicleEntrance() {
        start()
        // Picking known plates fills the color, type and brand, then offers the earlier guest in a
        // dialog. Clicking its first item takes that guest.
        pick(R.id.actvPlates, "ABC123")
        assertTrue(host.pumpUntil { text(R.id.actvColor) == "Rojo" })
        assertEquals(listOf("Sedán", "Nissan"), listOf(text(R.id.actvVehicleType), text(R.id.actvVehicleBrand)))
        assertTrue(host.pumpUntil { "Juan Visitante" in host.dialogTexts() })
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList).getChildAt(0).performClick()
        // One photo comes from the camera and one from the gallery, covering both sources in a
        // single send.
        camera(R.id.ivVehiclePhoto)
        save(R.id.ivVehiclePhoto)
        gallery(R.id.ivFrontPlatesPhoto)
        save(R.id.ivFrontPlatesPhoto)
        tap(R.id.fabNext)
        on(PersonalFragment::class)
        // the previous visitor, with the photos the local service keeps under /img
        assertTrue(host.pumpUntil { v<ImageView>(R.id.ivFacePhoto).tag != null && v<ImageView>(R.id.ivIdentificationPhoto).tag != null })
        assertEquals(listOf("Juan Visitante", "ID123"), listOf(text(R.id.actvName), text(R.id.tietIdentificationNumber)))
        // Cancel is hidden on personal data in the vehicular flow, while the pedestrian test below
        // finds it visible.
        assertEquals(View.GONE, v<View>(R.id.fabCancel).visibility)
        visit("Marta Perez")
        done("Brings tools")
        // The photo names are built from the id the server gave the register. backPlatePhoto is
        // null because no back plate photo was taken.
        register(
            "idTypeRegistration" to 1, "plates" to "ABC123", "idTypeVehicle" to 1, "idBrandVehicle" to 1, "idColor" to 1,
            "idGuest" to 77, "guestId" to "ID123", "idHouse" to 3, "idResident" to 6, "idReasonVisit" to 1, "numberVisit" to 2,
            "observation" to "Brings tools", "vehiclePhoto" to "${host.server.registers().last()["id"]}_vehiclePhoto.jpg",
            "frontPlatePhoto" to "${host.server.registers().last()["id"]}_frontPlatePhoto.jpg", "backPlatePhoto" to null,
        )
        assertEquals(listOf("Entrada vehicular OPEN"), host.server.doorCommands().map { "${it["door_name"].asString} ${it["command"].asString}" })
    }

    @Test
    fun pedestrianRegistrationWithANewGuestIsSentAndOpensThePedestrianEntrance() {
        start(pedestrian = true)
        assertEquals(View.VISIBLE, v<View>(R.id.fabCancel).visibility)
        v<TextView>(R.id.actvName).text = "Rosa Nueva"
        // The face photo stays disabled until the typed name has been validated.
        assertFalse(v<View>(R.id.ivFacePhoto).isClickable)
        tap(R.id.ivValidateGuest)
        assertTrue(host.pumpUntil { v<View>(R.id.ivFacePhoto).isClickable })
        v<TextView>(R.id.tietIdentificationNumber).text = "ROSA-1"
        camera(R.id.ivFacePhoto)
        // Rotates the preview once before it is saved.
        tap(R.id.ivRotateRight)
        save(R.id.ivFacePhoto)
        gallery(R.id.ivIdentificationPhoto)
        save(R.id.ivIdentificationPhoto)
        visit("Luis Perez")
        done("")
        val r = register("idTypeRegistration" to 2, "plates" to null, "guestName" to "Rosa Nueva", "guestId" to "ROSA-1", "idResident" to 5)
        // The guest id must be new, not one of the three existing guests.
        assertTrue(r["idGuest"].asLong !in listOf(77L, 78L, 79L))
        // Face and ID photo names join the guest id and the register id.
        assertEquals("${r["idGuest"].asLong}_${r["id"].asLong}_face.jpg", r["facePhoto"].asString)
        assertEquals("${r["idGuest"].asLong}_${r["id"].asLong}_id.jpg", r["idPhoto"].asString)
        assertEquals(listOf("Entrada peatonal"), host.server.doorCommands().map { it["door_name"].asString })
    }

    @Test
    fun aGuestPickedByNameBringsItsPhotosFromTheLocalService() {
        start(pedestrian = true)
        v<TextView>(R.id.actvName).text = "Ma"
        // Typing two letters offers suggestions, and picking the full name loads the guest's
        // document number and stored photos.
        pick(R.id.actvName, "Maria Lopez")
        assertTrue(host.pumpUntil { v<ImageView>(R.id.ivFacePhoto).tag != null && v<ImageView>(R.id.ivIdentificationPhoto).tag != null })
        assertEquals("ID456", text(R.id.tietIdentificationNumber))
        val idPhoto = v<ImageView>(R.id.ivIdentificationPhoto).tag.toString()
        // The ID photo path ends with the guest id and photo type, and the file must gain content
        // once downloaded.
        assertTrue(idPhoto.endsWith("78_IDENTIFICATION.jpg") && host.pumpUntil { File(idPhoto).length() > 0 })
        assertEquals(2L, rows("photo"))
    }

    @Test
    fun photosAreTakenAfterThePermissionViewedAndDeleted() {
        start(camera = false)
        sheet(R.id.ivRearPlatesPhoto, R.id.actionTakePhoto)
        on(CameraFragment::class)
        // Without the permission, the camera screen requests CAMERA. The test grants it and
        // answers the request itself with 0, the granted code, which lets the camera bind.
        val asked = shadowOf(menu).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(menu.application).grantPermissions(Manifest.permission.CAMERA)
        shoot { menu.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0)) }
        // Retry goes back to the camera for a second shot. Only the saved shot leaves a photo row,
        // so the count is one.
        shoot { tap(R.id.fabRetry) }
        save(R.id.ivRearPlatesPhoto)
        assertEquals(1L, rows("photo"))
        sheet(R.id.ivRearPlatesPhoto, R.id.actionViewPhoto)
        on(ViewerFragment::class)
        assertTrue(host.pumpUntil { v<ImageView>(R.id.ivViewer).drawable != null })
        // The click sits inside the wait, so it repeats until the delete action exists and accepts
        // it.
        assertTrue(host.pumpUntil { menu.findViewById<View>(R.id.actionDelete)?.performClick() == true })
        assertTrue(host.pumpUntil { host.dialogTexts().isNotEmpty() })
        host.pressDialog()
        on(VehicleDataFragment::class)
        // Confirming the delete clears the slot's tag and removes its row.
        assertTrue(host.pumpUntil { v<ImageView>(R.id.ivRearPlatesPhoto).tag == null })
        assertEquals(0L, rows("photo"))
    }

    @Test
    fun cameraPermissionDeniedClosesTheCamera() {
        start(camera = false)
        sheet(R.id.ivVehiclePhoto, R.id.actionTakePhoto)
        on(CameraFragment::class)
        val asked = shadowOf(menu).lastRequestedPermission
        // -1 is the denied result code, so the camera screen closes and a toast reports it.
        menu.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        on(VehicleDataFragment::class)
        assertEquals("Camera Permission Denied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ipCameraPhotoIsTakenOnceTheStreamConnectsAndNotWithoutAnAnswer() {
        start()
        sheet(R.id.ivFrontPlatesPhoto, R.id.actionTakeIPPhoto)
        on(IPCameraFragment::class)
        // The IP camera screen preselects the camera for the slot that was opened, here the front
        // plates.
        assertTrue(host.pumpUntil { text(R.id.actvIPCameras) == "Placa delantera" })
        // The shutter enables only once the stream connects.
        assertTrue(host.pumpUntil { v<View>(R.id.fabTakePhoto).isEnabled })
        tap(R.id.fabTakePhoto)
        on(PreviewFragment::class)
        save(R.id.ivFrontPlatesPhoto)
        assertEquals(1L, rows("photo"))
        // the cameras are at the server's address, where nothing answers once it stops
        host.server.stop()
        sheet(R.id.ivVehiclePhoto, R.id.actionTakeIPPhoto)
        on(IPCameraFragment::class)
        // With the server stopped, the status shows the no-connection text and the shutter stays
        // disabled.
        assertTrue(host.pumpUntil { text(R.id.tvLoadingCameraStatus) == menu.getString(R.string.no_ip_camera_connection) })
        assertFalse(v<View>(R.id.fabTakePhoto).isEnabled)
    }

    @Test
    fun requiredFieldsAskForAValueAndHiddenOnesAreGone() {
        // Sets field rules on the server before login. The asserts show that 3 hides a field,
        // brand and the vehicle photo here, while 1 makes plates and observations required.
        mapOf("plates" to "1", "brand" to "3", "vehiclePhoto" to "3", "observations" to "1").forEach(host.server::setField)
        host.server.setConfig("open_doors", false)
        start()
        assertEquals(listOf(View.GONE, View.GONE), listOf(v<View>(R.id.tilVehicleBrand).visibility, v<View>(R.id.cvVehiclePhoto).visibility))
        tap(R.id.fabNext)
        assertTrue(host.pumpUntil { error(R.id.tilPlates) == "Campo obligatorio" })
        // Typing and then clearing the plates still brings back the required error on the next
        // tap.
        v<TextView>(R.id.actvPlates).text = "A"
        v<TextView>(R.id.actvPlates).text = ""
        tap(R.id.fabNext)
        assertTrue(host.pumpUntil { error(R.id.tilPlates) == "Campo obligatorio" })
        v<TextView>(R.id.actvPlates).text = "NEW1"
        // Reading NEW1 means the error line is gone and only the typed value shows.
        assertTrue(host.pumpUntil { error(R.id.tilPlates) == "NEW1" })
        tap(R.id.fabNext)
        on(PersonalFragment::class)
        tap(R.id.fabNext)
        assertTrue(host.pumpUntil { error(R.id.tilName) == "Campo obligatorio" })
        v<TextView>(R.id.actvName).text = "Ana"
        tap(R.id.ivValidateGuest)
        tap(R.id.fabNext)
        on(VisitDataFragment::class)
        assertEquals(View.GONE, v<View>(R.id.tilIdBadge).visibility)
        tap(R.id.fabNext)
        assertTrue(host.pumpUntil { error(R.id.tilHouse) == "Campo obligatorio" })
        pick(R.id.actvHouse, "Calle 2 #3")
        tap(R.id.fabNext)
        on(AdditionalDataFragment::class)
        tap(R.id.fabDone)
        // The button re-enables after the refused try, and nothing has been sent for this guest
        // yet.
        assertTrue(host.pumpUntil { error(R.id.tilObservations) == "Campo obligatorio" && v<View>(R.id.fabDone).isEnabled })
        assertTrue(host.server.registers().none { it["guestName"].asString == "Ana" })
        // with open_doors off the registration is sent and no door is opened
        done("Late visit")
        // brand is null because the field was hidden, and the house at Calle 2 #3 is sent as id 5.
        register("guestName" to "Ana", "plates" to "NEW1", "brand" to null, "idHouse" to 5, "observation" to "Late visit")
        assertEquals(emptyList<Any>(), host.server.doorCommands())
    }

    @Test
    fun aSendThatCannotReachTheServerShowsTheErrorAndKeepsTheRegistration() {
        start(pedestrian = true)
        v<TextView>(R.id.actvName).text = "Ana"
        tap(R.id.ivValidateGuest)
        tap(R.id.fabNext)
        on(VisitDataFragment::class)
        pick(R.id.actvHouse, "Calle 2 #3")
        tap(R.id.fabNext)
        on(AdditionalDataFragment::class)
        // Stopping the server before Done makes the send fail.
        host.server.stop()
        tap(R.id.fabDone)
        assertTrue(host.pumpUntil { v<View>(R.id.fabDone).isEnabled })
        assertTrue(menu.getString(R.string.generic_network_error) in host.texts(menu.window.decorView))
        assertTrue(host.screen(menu) is AdditionalDataFragment)
        // The failed send leaves the wizard on additional data and keeps its local registration
        // row.
        assertEquals(1L, rows("registration"))
    }

    @Test
    fun cancelAsksThenDeletesTheRegistration() {
        start()
        tap(R.id.fabCancel)
        // button2 is the dialog's negative button, so the cancel is declined and the wizard stays
        // on vehicle data.
        host.pressDialog(android.R.id.button2)
        settle()
        assertTrue(host.screen(menu) is VehicleDataFragment)
        // Back asks the same question, and confirming it deletes the registration and returns to
        // the start screen.
        menu.onBackPressedDispatcher.onBackPressed()
        assertTrue(host.pumpUntil { host.dialogTexts().isNotEmpty() })
        host.pressDialog()
        on(NewRegistrationFragment::class)
        assertEquals(0L, rows("registration"))
        tap(R.id.switchTypeRegistration)
        tap(R.id.fabStart)
        on(PersonalFragment::class)
        // Starting again creates one row, and navigating up asks again and deletes it as well.
        assertEquals(1L, rows("registration"))
        menu.onSupportNavigateUp()
        assertTrue(host.pumpUntil { host.dialogTexts().isNotEmpty() })
        host.pressDialog()
        on(NewRegistrationFragment::class)
        assertEquals(0L, rows("registration"))
    }

    companion object {
        /**
         * Writes a 64 by 48 RGB JPEG with one colored pixel and returns the same file, so callers
         * can chain it into a stream.
         */
        fun jpeg(file: File): File = file.apply {
            ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 0x3366CC) }, "jpg", this)
        }
    }
}
