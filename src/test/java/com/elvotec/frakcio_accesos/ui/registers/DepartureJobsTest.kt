/*
 * Covers the departure check: the list of registers still open, the register detail with its
 * check-out button, and how both react when a register was already checked out from another
 * device. Tests drive the UI through Guard and inspect the door commands on host.server, so each
 * check-out is judged by which door, if any, it asked to open. Two tests change the setup first,
 * either by turning door opening off on the server or by deleting the pedestrian exit doors from
 * the app's database, to show that a check-out still finishes without opening anything. Native
 * graphics mode lets the image views hold decoded bitmaps.
 */
package com.elvotec.frakcio_accesos.ui.registers

import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import com.elvotec.frakcio_accesos.AppHost
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.DoorType
import com.elvotec.frakcio_accesos.ui.Guard
import com.elvotec.frakcio_accesos.ui.registers.detail.RegisterDetailFragment
import com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragment
import com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulFragment
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J12 departure check and J13 register detail with check-out, against the stand-in local service. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepartureJobsTest {
    private val host = AppHost()
    /**
     * The message shown when the register being checked out is already closed. Two tests wait for
     * it in a dialog.
     */
    private val alreadyLeft = "El visitante ya había registrado su salida."

    @After
    fun stop() = host.stop()

    /**
     * Takes the first text of each row, which is the guest's name.
     */
    private fun Guard.names() = rows(R.id.rvRegisters).map { it[0] }

    /** Another gatehouse device checks the register out on the local service. */
    private fun checkOutElsewhere(id: Long) = with(URL("${host.server.localServiceUrl()}/api/Register/Edit/$id").openConnection() as HttpURLConnection) {
        requestMethod = "PUT"
        setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("door:door-secret".toByteArray()))
        assertEquals(200, responseCode)
    }

    /** See more, then scroll to the end, where the check-out button shows. */
    private fun Guard.seeAll() {
        click(R.id.btnSeeMore)
        // A short fixed pause lets the expanded section lay out before the scroll.
        host.pumpUntil(1) { false }
        // Scrolling to the bottom brings the check-out button into view below the expanded data.
        view<NestedScrollView>(R.id.nsRegisterDetail).fullScroll(View.FOCUS_DOWN)
        until { view<View>(R.id.fabCheckOut).isShown }
    }

    /** Checks the pedestrian register out and sees it done with no door opened. */
    private fun Guard.checkOutThePedestrianOpeningNoDoor() {
        row(R.id.rvRegisters, 1).performClick()
        // Row 1 is the pedestrian register, recognised by its document number.
        until { screen() is RegisterDetailFragment && "ID456" in texts() }
        seeAll()
        click(R.id.fabCheckOut)
        until { screen() is SuccessfulFragment && "Salida registrada" in texts() }
        // An empty command list shows the check-out finished without asking for any door.
        assertTrue(host.server.doorCommands().isEmpty())
    }

    @Test
    fun aCheckOutOpensTheExitDoorAndTheDetailThenSaysTheGuestAlreadyLeft() = with(Guard(host)) {
        open(R.id.departureCheckFragment, R.id.rvRegisters)
        until { rows(R.id.rvRegisters) == listOf(listOf("Juan Visitante", "Vehicular", "ABC123"), listOf("Maria Lopez", "Peatonal")) }
        // Waits until the guest thumbnail has become a bitmap before the row is opened.
        until { row(R.id.rvRegisters, 0).findViewById<ImageView>(R.id.imgGuest).drawable is BitmapDrawable }
        row(R.id.rvRegisters, 0).performClick()
        until { screen() is RegisterDetailFragment && texts().containsAll(listOf("Juan Visitante", "ID123")) }
        seeAll()
        assertTrue(texts().containsAll(listOf("ABC123", "Sedán", "Nissan", "Rojo", "Calle 1 #10", "Luis Perez", "Visita", "1")))
        // All four photos of the register must load as bitmaps in the detail.
        until { listOf(R.id.ivVehiclePhoto, R.id.ivFrontPlatesPhoto, R.id.ivFacePhoto, R.id.ivIdentificationPhoto)
            .all { view<ImageView>(it).drawable is BitmapDrawable } }
        click(R.id.fabCheckOut)
        until { screen() is SuccessfulFragment && "Salida registrada" in texts() }
        // There is exactly one command, opening the vehicular exit, because the first row is a
        // vehicular register.
        assertEquals(listOf("Salida vehicular OPEN"), host.server.doorCommands().map { "${it["door_name"].asString} ${it["command"].asString}" })
        until { screen() is NewRegistrationFragment }
        // Goes straight back to the detail of register 501, the one just checked out, to show that
        // a second check-out is refused.
        host.menuNav(menu).navigate(R.id.registerDetailFragment, bundleOf("guestId" to 501L, "idTypeRegistration" to 1))
        until { alreadyLeft in host.dialogTexts() }
        host.pressDialog()
        until { screen() is NewRegistrationFragment }
        // The command count is still one, so the refused check-out opened nothing.
        assertEquals(1, host.server.doorCommands().size)
    }

    @Test
    fun aPullDropsWhoLeftElsewhereAndCheckingThemOutSaysTheyAlreadyLeft() = with(Guard(host)) {
        open(R.id.departureCheckFragment, R.id.rvRegisters)
        until { count(R.id.rvRegisters) == 2 }
        // Register 502 is the pedestrian one. Closing it on the service and then pulling the list
        // leaves only the vehicular register.
        checkOutElsewhere(502)
        pull(R.id.srfLoading)
        until { names() == listOf("Juan Visitante") }
        row(R.id.rvRegisters, 0).performClick()
        until { screen() is RegisterDetailFragment && "ID123" in texts() }
        seeAll()
        // Closing 501 on the service while its detail is open makes the app's own check-out find
        // it already closed.
        checkOutElsewhere(501)
        click(R.id.fabCheckOut)
        until { alreadyLeft in host.dialogTexts() }
        host.pressDialog()
        // Both registers are closed, so the list comes back empty.
        until { screen() is RegisterFragment && view<View>(R.id.tvEmptyList).isShown }
        assertTrue(host.server.doorCommands().isEmpty())
    }

    @Test
    fun withoutOpenDoorsACheckOutOpensNoDoor() {
        // The setting is changed before any screen is opened, so the app works with door opening
        // turned off from the start.
        host.server.setConfig("open_doors", false)
        with(Guard(host)) {
            open(R.id.departureCheckFragment, R.id.rvRegisters)
            checkOutThePedestrianOpeningNoDoor()
        }
    }

    @Test
    fun withNoExitDoorForItsTypeACheckOutStillFinishes() = with(Guard(host)) {
        open(R.id.departureCheckFragment, R.id.rvRegisters)
        // Opens the app's own database file by its path and deletes every door of the pedestrian
        // exit type, so the check-out finds no door to open. The use block closes the handle
        // afterwards.
        SQLiteDatabase.openDatabase(menu.getDatabasePath("frakcio_app_accesos_db").path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.delete("door", "door_type = ?", arrayOf(DoorType.PEDESTRIAN_EXIT.id.toString())) }
        checkOutThePedestrianOpeningNoDoor()
    }

    @Test
    fun departuresFilterByTypeAndByText() = with(Guard(host)) {
        open(R.id.departureCheckFragment, R.id.rvRegisters)
        filter(R.id.btnApplyChanges, R.id.chip_personal_registration)
        until { names() == listOf("Maria Lopez") }
        // Clearing between the two chip filters, and checking for two rows again, shows that the
        // previous filter no longer applies.
        filter(R.id.btnClearFilters)
        until { count(R.id.rvRegisters) == 2 }
        filter(R.id.btnApplyChanges, R.id.chip_vehicular_registration)
        until { names() == listOf("Juan Visitante") }
        filter(R.id.btnClearFilters)
        until { count(R.id.rvRegisters) == 2 }
        // The lower-case search matches only the pedestrian guest's name.
        search("lopez")
        until { names() == listOf("Maria Lopez") }
    }
}
