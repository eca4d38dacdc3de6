/*
 * Logs in as a guard, opens the invitations screen and checks five steps in order: the list shows
 * five invitations, a pull-down gesture reloads them, a search narrows them to two, and tapping
 * one opens its detail. Every wait goes through host.pumpUntil, and its result is asserted, so a
 * condition that never holds fails the test. Each step relies on the screen the previous one left
 * behind, so the order cannot change.
 */
package com.elvotec.frakcio_accesos.ui.invitations

import android.os.SystemClock
import org.robolectric.util.ReflectionHelpers
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvotec.frakcio_accesos.AppHost
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.ui.scanner.invitation.InvitationInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvitationsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theInvitationsAreListedFilteredRefreshedAndOpened() {
        val menu = host.start("guard@example.com", "guard123") as FragmentActivity
        host.menuNav(menu).navigate(R.id.invitationsFragment)
        // The adapter is read through safe calls because the list may not be laid out, or may have
        // no adapter yet, when the wait begins.
        assertTrue(host.pumpUntil(10) { menu.findViewById<RecyclerView>(R.id.rvInvitations)?.adapter?.itemCount == 5 })
        val list = menu.findViewById<RecyclerView>(R.id.rvInvitations)
        val texts = host.texts(list)
        for (shown in listOf("Juan Visitante", "Enviada por Luis Perez", "Calle 1 #10", "Rosa Expirada", "Enviada por Carla Gomez")) {
            assertTrue(shown, shown in texts)
        }

        // pulled down from the top, the list is asked for again and the spinner stops once it is back
        val refresh = menu.findViewById<SwipeRefreshLayout>(R.id.srfLoading)
        // Each event has a down time of 0 and the current uptime, sits at the horizontal centre of
        // the layout, and goes straight to the refresh layout rather than through the window.
        fun touch(action: Int, y: Float) = refresh.dispatchTouchEvent(
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, refresh.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Ten moves of 80 pixels carry the pointer from y 10 to y 810, where the release happens.
        // That drag is long enough for the layout to start refreshing, as the next wait asserts.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + step * 80)
        touch(MotionEvent.ACTION_UP, 810f)
        assertTrue(host.pumpUntil(2) { refresh.isRefreshing })
        // Robolectric steps the spinner's settle animation but never tells the view it ended, which
        // a device's draw pass does and which starts the refresh
        ReflectionHelpers.callInstanceMethod<Unit>(ReflectionHelpers.getField(refresh, "mCircleView"), "onAnimationEnd")
        // Both conditions are checked together, so the wait shows that the reload finished and
        // that the same five rows came back.
        assertTrue(host.pumpUntil(10) { !refresh.isRefreshing && list.adapter?.itemCount == 5 })

        menu.findViewById<View>(R.id.actionSearch).performClick()
        menu.findViewById<EditText>(R.id.search_src_text).setText("gomez")
        // A lower-case query still leaves two rows, so the search ignores case. The two rows are
        // then read in display order from their user-name field.
        assertTrue(host.pumpUntil(5) { list.adapter?.itemCount == 2 })
        assertEquals(listOf("Rosa Expirada", "Familia Torres"),
            (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tvUserName).text.toString() })

        list.getChildAt(0).performClick()
        // The first remaining row is an expired invitation, so its detail must show the expired
        // label as well as the guest's name.
        assertTrue(host.pumpUntil(10) { host.screen(menu) is InvitationInfoFragment && "Invitación vencida" in host.texts(menu.window.decorView) })
        assertTrue("Rosa Expirada" in host.texts(menu.window.decorView))
    }
}
