/*
 * Drives the door management screen through Guard on a Robolectric device 900dp tall with native
 * graphics, against the AppHost's server. The test lists the five catalog doors, then opens and
 * closes one door. Each time it waits for the success message and for the move on to a new
 * registration. A press on the disabled door must only show a toast. The server's recorded
 * commands confirm that the disabled door sent nothing.
 */
package com.elvotec.frakcio_accesos.ui.doors

import android.view.View
import com.elvotec.frakcio_accesos.AppHost
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.ui.Guard
import com.elvotec.frakcio_accesos.ui.registration.NewRegistrationFragment
import com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** J14: every door of the catalogs opened or closed through the local service. (The result screen
 * moves on when its animation ends, which needs native graphics.) */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoorManagementTest {
    /**
     * Owns the running app and its server, and is stopped after each test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Reopens the door list on every press, because each successful command leaves it for the
     * success screen and then a new registration.
     */
    private fun Guard.press(position: Int, button: Int) {
        open(R.id.doorManagementFragment, R.id.rvDoors)
        row(R.id.rvDoors, position).findViewById<View>(button).performClick()
    }

    @Test
    fun doorsOpenAndCloseWithTheServiceMessageOrItsError() = with(Guard(host)) {
        open(R.id.doorManagementFragment, R.id.rvDoors)
        until { rows(R.id.rvDoors).size == 5 }
        assertEquals(listOf("Entrada vehicular", "Vehicular", "Entrada peatonal", "Peatonal", "Salida vehicular", "Vehicular",
            "Salida peatonal", "Peatonal", "Portón de servicio", "Peatonal"), rows(R.id.rvDoors).flatten())
        assertTrue(row(R.id.rvDoors, 2).findViewById<View>(R.id.imgExit).isShown)
        press(1, R.id.imgOpen)
        until { screen() is SuccessfulFragment && "Puerta abierta: Entrada peatonal" in texts() }
        until { screen() is NewRegistrationFragment }
        press(1, R.id.imgClose)
        until { screen() is SuccessfulFragment && "Puerta cerrada: Entrada peatonal" in texts() }
        until { screen() is NewRegistrationFragment }
        press(4, R.id.imgOpen)
        until { ShadowToast.getTextOfLatestToast() == "Puerta deshabilitada: Portón de servicio" }
        // Only door 2's open and close on panel 1 are recorded, so the disabled door's press sent
        // no command.
        assertEquals(listOf("2/1 OPEN", "2/1 CLOSE"), host.server.doorCommands().map {
            "${it["door_number"].asString}/${it["door_panel"].asLong} ${it["command"].asString}"
        })
    }
}
