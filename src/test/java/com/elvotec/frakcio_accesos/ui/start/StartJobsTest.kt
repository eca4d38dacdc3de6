/*
 * Runs the launcher's start flows through AppHost against host.server. They cover field checks and
 * refused accounts at login, the download of every catalog into the local SQLite database, the
 * menu header and drawer, and closing the session. They also cover a stored session meeting a
 * server that no longer knows its token, and the opening of every destination of the menu graph.
 * The database is checked by counting the rows of each table in tables, so a test sees the
 * catalogs saved after login and emptied after the session is closed. Popup menus are found by
 * walking every window root, and screen pictures are written under target.
 */
package com.elvotec.frakcio_accesos.ui.start

import android.app.Activity
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.elvotec.frakcio_accesos.AppHost
import com.elvotec.frakcio_accesos.MainActivity
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.ui.catalogs.CatalogsFragment
import com.elvotec.frakcio_accesos.ui.catalogs.CatalogsFragmentArgs
import com.elvotec.frakcio_accesos.ui.login.LoginFragment
import com.elvotec.frakcio_accesos.ui.menu.MenuActivity
import com.elvotec.frakcio_accesos.ui.photos.TypeSelector
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/** The start jobs from the launcher: session check, log in, catalogs, local sync, menu header and close session. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobsTest {
    private val host = AppHost()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * rows returns one count per table in this order, which is how the counts read in a failure
     * message.
     */
    private val tables = listOf("color", "house", "reason", "resident", "vehicle_brand", "vehicle_type",
        "configurable_field", "door", "notification_type", "ip_camera", "guest", "vehicle")

    @After
    fun stop() = host.stop()

    /** Rows of each catalog table in the app's database. */
    private fun rows() = SQLiteDatabase.openDatabase(app.getDatabasePath("frakcio_app_accesos_db").path, null, SQLiteDatabase.OPEN_READONLY)
        .use { db -> tables.map { DatabaseUtils.queryNumEntries(db, it) } }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Depth-first search of the view tree, the view itself included, for the first ListView; gives
     * null when there is none.
     */
    private fun find(v: View): ListView? =
        v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** The list of the popup menu on screen. */
    private fun popupList() = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.firstNotNullOfOrNull { find(g.getRootView(it)) } }

    /**
     * Counts the login calls the server received, so a test can tell whether field checks stopped
     * a request before it was sent.
     */
    private fun logins() = host.server.requests().count { it.endsWith("/auth/login") }

    /** Types into the login screen, taps Log in and waits for [shown]. */
    private fun login(main: FragmentActivity, email: String, password: String, shown: () -> Boolean) {
        // The texts are set on the fields directly, with no typing events, before Log in is
        // pressed.
        main.findViewById<TextView>(R.id.tietEmail).text = email
        main.findViewById<TextView>(R.id.tietPass).text = password
        main.findViewById<View>(R.id.btnLogin).performClick()
        // Asserted, so a login whose expected state never appears fails here.
        assertTrue(host.pumpUntil(10, shown))
    }

    /**
     * The error of the TextInputLayout as a string, or null when the field shows none.
     */
    private fun error(main: Activity, id: Int) = main.findViewById<TextInputLayout>(id).error?.toString()

    /**
     * True when the string resource appears among the texts on the activity's window.
     */
    private fun shows(main: Activity, id: Int) = app.getString(id) in host.texts(main.window.decorView)

    @Test
    fun newUserLogsInToMenuWithEveryCatalogSaved_closeSessionClearsAndReturnsToLogin() {
        val menu = host.start("guard@example.com", "guard123") as MenuActivity
        // Not asserted: the wait only gives the header names time to load before they are
        // compared.
        host.pumpUntil { text(menu, R.id.tvName).isNotEmpty() && text(menu, R.id.tvCondominium).isNotEmpty() }
        assertEquals("Ana Ruiz" to "Residencial Uno", text(menu, R.id.tvName) to text(menu, R.id.tvCondominium))
        // The counts are the failure message, so a missing catalog shows which table is empty, in
        // tables order.
        assertTrue(rows().toString(), rows().all { it > 0 })
        // The toolbar's drawer icon opens the drawer with the header; the drawer slides as it is drawn.
        menu.findViewById<ViewGroup>(R.id.materialToolbar).children.first { it is ImageButton }.performClick()
        val drawer = menu.findViewById<DrawerLayout>(R.id.drawerLayout)
        // A picture is written on each poll, so the file left at the end shows the drawer on the
        // poll where it was found open.
        assertTrue(host.pumpUntil { host.png(menu, File("target/menu.png")); drawer.isOpen })

        menu.findViewById<View>(R.id.imgSessionOptions).performClick()
        host.pumpUntil { popupList() != null }
        // The popup opens in a window of its own, which is why popupList searches every window
        // root instead of the activity's views.
        val items = popupList()!!
        assertEquals(app.getString(R.string.close_session), items.adapter.getItem(0).toString())
        // Clicks position 0, which the line above checked is Close session, with no item view
        // passed.
        items.performItemClick(null, 0, 0)
        // Closing the session finishes the menu and starts MainActivity; the wait ends once the
        // menu is finishing.
        host.pumpUntil { menu.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(menu).nextStartedActivity.component?.className)
        // Every catalog table is emptied on close session, the counterpart of the all-positive
        // check after login.
        assertTrue(rows().all { it == 0L })
        // Starting again without credentials lands on the login screen, so no session was kept.
        assertTrue(host.screen(host.start() as FragmentActivity) is LoginFragment)
    }

    @Test
    fun storedSessionDownloadsCatalogsAgain_serverErrorOffersTryAgain() {
        host.start("guard@example.com", "guard123")
        // The same port with a fresh state: the stored token is no longer known there (401).
        val port = host.server.baseUrl().substringAfterLast(':').toInt()
        host.server.stop()
        val server = StandInServer.start(port)
        // Launching MainActivity again finds the session that the first start stored.
        val main = host.launch(MainActivity::class.java)
        assertTrue(host.pumpUntil { host.screen(main) is CatalogsFragment })
        // isNewUser is false because the session was stored rather than created by a login.
        assertFalse(CatalogsFragmentArgs.fromBundle(host.screen(main)!!.requireArguments()).isNewUser)
        val retry = main.findViewById<View>(R.id.btnTryAgain)
        assertTrue(host.pumpUntil { retry.isShown })
        // The refused download is shown as the generic network error with a retry button.
        assertEquals(app.getString(R.string.generic_network_error), text(main, R.id.tvDownloadStatus))
        retry.performClick()
        // Pressing retry hides the button at once, and it shows again when the second download
        // also fails.
        assertFalse(retry.isShown)
        assertTrue(host.pumpUntil { retry.isShown })
        // Two catalog requests, the first attempt and the retry, counted on the new server only.
        assertEquals(2, server.requests().count { it.endsWith("/catalogs") })
        // This server is not host.server, so the test stops it itself.
        server.stop()
    }

    @Test
    fun loginChecksTheFieldsBeforeAsking() {
        val main = host.start() as FragmentActivity
        // host.start() with no credentials opens the login screen, and its picture is written
        // under target.
        assertTrue(host.screen(main) is LoginFragment)
        host.png(main, File("target/login.png"))
        val required = app.getString(R.string.required_field)
        // Order of the checks: an empty email gives the required error, a malformed one gives the
        // invalid format error, and a valid email with an empty password gives the required error
        // on the password only, with the email error cleared.
        login(main, "", "x") { error(main, R.id.tilEmail) == required }
        login(main, "abc", "x") { error(main, R.id.tilEmail) == app.getString(R.string.invalid_format_field) }
        login(main, "guard@example.com", "") { error(main, R.id.tilPass) == required && error(main, R.id.tilEmail) == null }
        // None of the three attempts reached the server.
        assertEquals(0, logins())
        login(main, "guard@example.com", "wrong") { shows(main, R.string.invalid_credentials) }
        // The wrong password is the first request sent, and it is refused with invalid
        // credentials.
        assertEquals(1, logins())
        // the screen rebuilt after a turn renders the refusal its view model still holds
        val turned = host.turn(main) as FragmentActivity
        // turn gives the recreated activity, which must still show the refusal without a new
        // login.
        assertTrue(host.pumpUntil(5) { host.screen(turned) is LoginFragment && shows(turned, R.string.invalid_credentials) })
    }

    @Test
    fun loginRefusesUsersWithoutAccess() {
        val main = host.start() as FragmentActivity
        // Each account is refused with its own message, and the screen stays on login after all
        // three.
        login(main, "inactive@example.com", "inactive123") { shows(main, R.string.inactive_user) }
        login(main, "nocondo@example.com", "nocondo123") { shows(main, R.string.no_assigned_condos) }
        login(main, "admin@example.com", "admin123") { shows(main, R.string.unauthorizwd_user) }
        assertTrue(host.screen(main) is LoginFragment)
    }

    /** Every destination of the menu graph opens with the real component and binds its views. */
    @Test
    fun everyMenuScreenOpens() {
        val menu = host.start("guard@example.com", "guard123") as FragmentActivity
        // One FACE photo-type bundle shared by the photo screens that need a photoType.
        val photo = bundleOf("photoType" to PhotoType.FACE)
        // Each triple holds a destination, its arguments or null, and a view id that the
        // destination's layout must bind.
        listOf(
            Triple(R.id.newRegistrationFragment, null, R.id.fabStart),
            Triple(R.id.vehicleDataFragment, null, R.id.actvPlates),
            Triple(R.id.personalDataFragment, null, R.id.actvName),
            Triple(R.id.visitDataFragment, null, R.id.actvHouse),
            Triple(R.id.additionalDataFragment, null, R.id.fabDone),
            Triple(R.id.imageSelectorBottomSheetFragment, photo, R.id.actionTakePhoto),
            Triple(R.id.cameraFragment, photo, R.id.fabTakePhoto),
            Triple(R.id.IPCameraFragment, photo, R.id.actvIPCameras),
            Triple(R.id.previewFragment, bundleOf("photoType" to PhotoType.FACE, "url" to "x.jpg",
                "typeSelector" to TypeSelector.GallerySelector), R.id.ivPreview),
            Triple(R.id.viewerFragment, bundleOf("photoType" to PhotoType.FACE, "imagePathUrl" to "x.jpg"), R.id.ivViewer),
            Triple(R.id.qrScannerFragment, null, R.id.fabScan),
            Triple(R.id.previewQRScannerFragment, null, R.id.pvQRScanner),
            Triple(R.id.invitationInfoFragment, null, R.id.fabContinue),
            Triple(R.id.invitationsFragment, null, R.id.rvInvitations),
            Triple(R.id.notificationsFragment, null, R.id.btnApplyChanges),
            Triple(R.id.sendNotificationsFragment, null, R.id.actvResident),
            Triple(R.id.departureCheckFragment, null, R.id.chipGroupServices),
            Triple(R.id.registerDetailFragment, bundleOf("guestId" to 501L, "idTypeRegistration" to 1), R.id.btnSeeMore),
            Triple(R.id.doorManagementFragment, null, R.id.rvDoors),
            Triple(R.id.residentsFragment, null, R.id.rvResidents),
            Triple(R.id.successfulFragment, bundleOf("message" to "OK"), R.id.animationView),
        ).forEach { (destination, args, view) ->
            host.menuNav(menu).navigate(destination, args)
            // Shown once the nav controller is at the destination and the last fragment in the nav
            // host's child manager has a view holding the expected id.
            val shown = { host.menuNav(menu).currentDestination?.id == destination &&
                menu.supportFragmentManager.findFragmentById(R.id.menuNavHostFragment)!!.childFragmentManager.fragments.last().view?.findViewById<View>(view) != null }
            // The destination's resource name is the failure message, naming the screen that did
            // not open.
            assertTrue(app.resources.getResourceEntryName(destination), host.pumpUntil(5, shown))
        }
    }
}
