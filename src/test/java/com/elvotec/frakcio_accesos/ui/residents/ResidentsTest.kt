/*
 * Opens the residents screen with a Guard over an AppHost and waits until the list shows each
 * resident paired with a house. It then searches and checks that the filter matches either field:
 * "perez" keeps two rows by name and "calle 2" keeps one row by address.
 */
package com.elvotec.frakcio_accesos.ui.residents

import com.elvotec.frakcio_accesos.AppHost
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.ui.Guard
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J15: the residents of the catalogs with their houses, filtered by the search box. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class ResidentsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Takes the first and last text of each row as a (name, address) pair, so any texts between
     * them don't affect the comparisons.
     */
    private fun Guard.residents() = rows(R.id.rvResidents).map { it.first() to it.last() }

    @Test
    fun residentsListWithTheirHousesAndFilterByNameOrAddress() = with(Guard(host)) {
        open(R.id.residentsFragment, R.id.rvResidents)
        until { residents() == listOf("Luis Perez" to "Calle 1 #10", "Marta Perez" to "Calle 1 #10",
            "Carla Gomez" to "Calle 1 #12", "Jorge Diaz" to "Calle 2 #3") }
        search("perez")
        until { residents().map { it.first } == listOf("Luis Perez", "Marta Perez") }
        search("calle 2")
        until { residents().map { it.first } == listOf("Jorge Diaz") }
    }
}
