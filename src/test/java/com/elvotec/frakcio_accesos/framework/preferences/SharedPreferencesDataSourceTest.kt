/*
 * Checks, under Robolectric, that SharedPreferencesDataSource stores and reads back the session
 * user, session condominium, selected condominium id and token. It uses a Gson built from
 * NetworkModule's Boolean and Date adapters, and also covers names that contain hyphens.
 */
package com.elvotec.frakcio_accesos.framework.preferences

import android.app.Application
import com.elvotec.frakcio_accesos.di.NetworkModule
import com.elvotec.frakcio_accesos.domain.Condominium
import com.elvotec.frakcio_accesos.domain.User
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesDataSourceTest {

    @Test
    fun sessionUserAndSelectedCondominiumReadBack() = runBlocking {
        val network = NetworkModule()
        // The data source is backed by a real SharedPreferences file named session; mode 0 is
        // private to the app.
        val cache = SharedPreferencesDataSource(
            network.provideGson(network.provideBooleanTypeAdapter(), network.provideDateTypeAdapter()),
            RuntimeEnvironment.getApplication().getSharedPreferences("session", 0)
        )
        val condominium = Condominium(12, "Residencial Uno", 1, Date(1704096000000), Date(1704182400000), 5, 10, "", false, listOf(100, 101))
        val user = User(7, 1, "Active", "abc", "guard@example.com", "Ana", "Ruiz", "Ana Ruiz", listOf(condominium), Date(1704096000000), Date(1704182400000))
        cache.saveSessionUser(user)
        cache.saveSessionCondominium(condominium)
        // single fails unless the flow emits exactly one value and then completes, so each getter
        // is also checked to end after one emission.
        assertEquals(user, cache.getSessionUser().single())
        assertEquals(condominium, cache.getSessionCondominium().single())
        // The id 12 comes from the saved condominium, and the token "abc" from the saved user, the
        // only place that string appears.
        assertEquals(12L to "abc", cache.getSelectedCondominiumId() to cache.getSessionToken())

        // Hyphens separate the stored fields; a name or tax regime may hold them too.
        val hyphenated = condominium.copy(name = "Villas Norte-Sur", regimenFiscal = "601 - General de Ley 100%")
        cache.saveSessionUser(user.copy(condominiums = listOf(hyphenated)))
        cache.saveSessionCondominium(hyphenated)
        // Both the list inside the user and the condominium saved alone must come back whole.
        assertEquals(listOf(hyphenated), cache.getSessionUser().single()?.condominiums)
        assertEquals(hyphenated, cache.getSessionCondominium().single())

        // A collector that stops after the first value (first) gets that value.
        assertEquals(hyphenated, cache.getSessionCondominium().first())
        assertEquals(user.copy(condominiums = listOf(hyphenated)), cache.getSessionUser().first())
        // No invitation was saved, so the first value is null.
        assertNull(cache.getCurrentInvitation().first())
    }
}
