/*
 * Exercises the guard's notification screens: the list of service arrival notices, its chip and
 * text filters, starting a registration from a notice, and sending a parcel notice to the resident
 * of a chosen house. Each test runs inside with(Guard(host)), so the unqualified calls such as
 * open, until, rows, click and pick go to that helper. host.server is read at the end to check
 * what the app actually posted. Every test runs on the tall h900dp screen qualifier.
 */
package com.elvotec.frakcio_accesos.ui.notifications

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.elvotec.frakcio_accesos.AppHost
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.ui.Guard
import com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsFragment
import com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragment
import com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataFragment
import com.elvotec.frakcio_accesos.ui.registration.personal.PersonalFragment
import com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulFragment
import com.elvotec.frakcio_accesos.ui.registration.visit.VisitDataFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J10 service arrival notices and J11 parcel notices, from the menu against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class NotificationsJobsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Takes the second text of each notice row. The expected lists below show that this is the
     * service name.
     */
    private fun Guard.services() = rows(R.id.rvNotifications).map { it[1] }

    @Test
    fun aServiceNoticeStartsARegistrationThatCarriesItsId() = with(Guard(host)) {
        open(R.id.notificationsFragment, R.id.rvNotifications)
        // The exact nested list fixes both what each notice shows and the order of the notices.
        until { rows(R.id.rvNotifications) == listOf(listOf("Calle 1 #10", "Comida"), listOf("Calle 1 #12", "Gas"),
            listOf("Calle 2 #3", "Taxi"), listOf("Calle 1 #10", "Paquetería")) }
        // Expanding the second notice reveals its sender, schedule and description, and the next
        // wait looks for those in that row's texts.
        row(R.id.rvNotifications, 1).findViewById<View>(R.id.imgMore).performClick()
        until { rows(R.id.rvNotifications)[1].containsAll(listOf("Carla Gomez", "9:00 AM a 12:00 PM", "Recarga de gas")) }
        row(R.id.rvNotifications, 1).findViewById<View>(R.id.btnStartRegistration).performClick()
        until { screen() is NewRegistrationFragment }
        // The registration screen receives the notice's id as its invitationId argument. The
        // register sent at the end must carry the same 32 back as idInvitation.
        assertEquals(32L, screen()!!.requireArguments().getLong("invitationId"))
        // Flipping the switch selects the pedestrian flow, which starts on personal data instead
        // of vehicle data.
        click(R.id.switchTypeRegistration)
        click(R.id.fabStart)
        until { screen() is PersonalFragment }
        // The name is committed through the keyboard's done action, not just set.
        view<TextView>(R.id.actvName).apply { text = "Pablo Gas" }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A condition that is never true keeps pumping for the whole limit, which gives a fixed
        // pause before the next tap.
        host.pumpUntil(1) { false }
        click(R.id.fabNext)
        until { screen() is VisitDataFragment && texts().containsAll(listOf("Calle 1 #12", "Carla Gomez")) }
        click(R.id.fabNext)
        until { screen() is AdditionalDataFragment && "Recarga de gas" in texts() }
        click(R.id.fabDone)
        // The server already holds two registers, so a third one means this registration was sent.
        until { host.server.registers().size == 3 }
        val register = host.server.registers().last()
        // Every field is compared as a string, as read from the JSON body the server received.
        assertEquals(listOf("Pablo Gas", "32", "8"), listOf("guestName", "idInvitation", "idResident").map { register[it].asString })
    }

    @Test
    fun serviceNoticesFilterByTheDrawerChipsAndTheSearchBox() = with(Guard(host)) {
        open(R.id.notificationsFragment, R.id.rvNotifications)
        // Applies the drawer with only the food and gas chips checked.
        filter(R.id.btnApplyChanges, R.id.chip_food_service, R.id.chip_gas_service)
        until { services() == listOf("Comida", "Gas") }
        // The filtered notices come from the database, with their stored schedule.
        row(R.id.rvNotifications, 1).findViewById<View>(R.id.imgMore).performClick()
        until { "9:00 AM a 12:00 PM" in rows(R.id.rvNotifications)[1] }
        // Clearing the filters brings all four notices back before the text search is tried on its
        // own.
        filter(R.id.btnClearFilters)
        until { count(R.id.rvNotifications) == 4 }
        search("carla")
        until { services() == listOf("Gas") }
    }

    private fun Guard.openSend() {
        host.menuNav(menu).navigate(R.id.sendNotificationsFragment)
        // Waits until the type dropdown holds its three options. Picking by index before then
        // would find an empty list.
        until { screen() is SendNotificationsFragment && view<AutoCompleteTextView>(R.id.actvType).adapter?.count == 3 }
    }

    @Test
    fun aParcelNoticeReachesTheResidentOfTheChosenHouse() = with(Guard(host)) {
        openSend()
        // Choosing the type at index 1 fills the message with that type's default text. The wait
        // checks this before the message is overwritten.
        pick(R.id.actvType, 1)
        until { view<TextView>(R.id.tietMessage).text.toString() == "Llegó su pedido de comida" }
        pick(R.id.actvUnity, 1)
        // Choosing a house loads its residents, and this house has exactly one.
        until { view<AutoCompleteTextView>(R.id.actvResident).adapter?.count == 1 }
        pick(R.id.actvResident, 0)
        view<TextView>(R.id.tietMessage).text = "Su pizza está en la caseta"
        click(R.id.fabSend)
        until { screen() is SuccessfulFragment }
        val notice = host.server.parcelNotices().single()
        // The message that was sent is the edited text, not the type's default.
        assertEquals(listOf("2", "4", "8", "Su pizza está en la caseta"),
            listOf("idParcel", "idHouse", "idResident", "message").map { notice[it].asString })
    }

    @Test
    fun sendMarksTheFirstMissingFieldRequiredAndSendsNothing() = with(Guard(host)) {
        openSend()
        // Sending with nothing filled marks only the type field. The two-unit pause gives the
        // screen time to react before the error is read.
        click(R.id.fabSend)
        host.pumpUntil(2) { false }
        assertEquals("Campo obligatorio", view<TextInputLayout>(R.id.tilType).error)
        pick(R.id.actvType, 0)
        // Once a type is picked its error clears, so the next send stops at the unit field
        // instead.
        until { view<TextInputLayout>(R.id.tilType).error == null }
        click(R.id.fabSend)
        until { view<TextInputLayout>(R.id.tilUnity).error == "Campo obligatorio" }
        host.pumpUntil(2) { false }
        // After both refused sends the screen has not moved on and the server has received no
        // parcel notice.
        assertTrue(screen() is SendNotificationsFragment && host.server.parcelNotices().isEmpty())
    }
}
