/*
 * Tests RetrofitDataSource against a StandInServer under Robolectric, building the data source
 * from NetworkModule's providers the same way AppModule does. Most tests sign in first. Login
 * gives a token, and the catalogs call returns a local-service config that is saved into the
 * SharedPreferences cache. Source() instances built after that read the cache for the files
 * client's base URL and basic-auth credentials. Data-source calls return flows of ResultData that
 * resume on the main looper, so the await helper collects them on IO while it idles the main
 * looper by hand. Assertions check the mapped domain values and also what the server recorded,
 * such as door commands and parcel notices.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import android.app.Application
import android.os.Looper
import com.elvotec.frakcio_accesos.di.NetworkModule
import com.elvotec.frakcio_accesos.domain.Catalogs
import com.elvotec.frakcio_accesos.domain.InvitationStatus
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.ServiceType
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity
import com.elvotec.frakcio_accesos.framework.preferences.SharedPreferencesDataSource
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.CatalogsNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.GuestNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.InvitationNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.NotificationNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.QRInvitationNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.RegisterDetailNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.RegisterNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.UserNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.VehicleNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.requests.DateRequest
import com.elvotec.frakcio_accesos.framework.retrofit.requests.NotificationMessageRequest
import com.elvotec.frakcio_accesos.framework.room.entities.AdditionalDataStorageEntity
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.framework.room.entities.PersonalDataStorageEntity
import com.elvotec.frakcio_accesos.framework.room.entities.PhotoStorageEntity
import com.elvotec.frakcio_accesos.framework.room.entities.RegistrationStorageEntity
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleDataStorageEntity
import com.elvotec.frakcio_accesos.framework.room.entities.VisitDataStorageEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.server.StandInServer

/**
 * Robolectric runs with a plain Application, so the app's own Application class is not created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitDataSourceTest {
    /**
     * Created in start() and stopped in stop(), so each test gets its own server instance and its
     * own recorded commands.
     */
    private lateinit var server: StandInServer
    private val network = NetworkModule()
    /**
     * The converter factory and the preferences cache share this Gson, so cached objects are
     * written and read with the same boolean and date adapters used to parse responses.
     */
    private val gson = network.provideGson(network.provideBooleanTypeAdapter(), network.provideDateTypeAdapter())
    /**
     * Stored in the Robolectric application's "session" preferences with mode 0. signIn writes the
     * local-service config here, and source() reads it when it builds the files client.
     */
    private val cache = SharedPreferencesDataSource(gson, RuntimeEnvironment.getApplication().getSharedPreferences("session", 0))
    /**
     * Set only by signIn, so any test that passes it to an authorized call must call signIn first.
     */
    private lateinit var token: String

    @Before
    fun start() {
        server = StandInServer.start(0)
        // The server's main API URL is published as the BASE_URL system property before any
        // source() call builds a client.
        System.setProperty("BASE_URL", server.mainApiUrl())
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so that no later test sees the URL of a server that has already stopped.
        System.clearProperty("BASE_URL")
    }

    /** As AppModule builds it from NetworkModule's services: the local one from the cached config. */
    private fun source(): RetrofitDataSource {
        // Each call builds a new RetrofitDataSource. That is why a source created after signIn
        // picks up the config that signIn just cached.
        val converter = network.provideGsonConverterFactory(gson)
        val logging = network.provideHTTPLoggingInterceptor()
        // Only the files client gets the basic-auth interceptor, and its credentials come from the
        // cached config. The main API client has logging alone.
        val auth = network.provideBasicAuthInterceptor(network.provideLocalServeCredentials(cache))
        return RetrofitDataSource(
            network.provideService(network.provideRetrofitBuilder(converter, network.provideOkHttpClient(logging))),
            network.provideFilesService(
                network.provideFilesRetrofitBuilder(cache, converter, network.provideOkHttpFilesClient(logging, auth))
            ),
            UserNetworkMapper(), CatalogsNetworkMapper(), InvitationNetworkMapper(), NotificationNetworkMapper(),
            RegisterNetworkMapper(), RegisterDetailNetworkMapper(), GuestNetworkMapper(), VehicleNetworkMapper(),
            QRInvitationNetworkMapper()
        )
    }

    /** The helpers resume on the main thread, which is this one: it runs their tasks while waiting. */
    private fun <T> Flow<ResultData<T>>.await(): ResultData<T> {
        // first() runs on Dispatchers.IO so this thread stays free. Because the flow resumes on
        // the main thread, its continuation waits in the main looper's queue until the loop below
        // runs it.
        val result = GlobalScope.async(Dispatchers.IO) { first() }
        // Keeps draining the paused main looper until the deferred finishes. Without this loop the
        // wait would never end.
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        // The deferred has already completed here, so runBlocking returns at once with the result
        // or rethrows the collector's exception.
        return runBlocking { result.await() }
    }

    /**
     * A Failure makes the cast throw ClassCastException, so the test fails on the cast rather than
     * on an assertion message.
     */
    private fun <T> Flow<ResultData<T>>.value(): T = (await() as ResultData.Success).value

    /** Login, then the catalogs, whose local-service config is kept as the catalogs screen does. */
    private fun signIn(): Catalogs {
        // The login token is kept in the field for the rest of the test.
        token = source().login("guard@example.com", "guard123").value().token
        // 12 is the condominium id carried by the login's first condominium, as the login test
        // checks, and every later call uses it.
        return source().getCatalogs(token, 12).value().also {
            // saveConfigLocalService is a suspend call, so it is wrapped in runBlocking.
            runBlocking { cache.saveConfigLocalService(it.configLocalService) }
        }
    }

    /**
     * SimpleDateFormat parses in the JVM's default time zone, and parse returns a nullable
     * platform type, hence the !!.
     */
    private fun date(text: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text)!!

    @Test
    fun loginMapsTheUserAndAWrongPasswordIsAnHttpError() {
        val user = source().login("guard@example.com", "guard123").value()
        // The name, the first condominium's id and its action ids are packed into one list, so a
        // mismatch shows all three values together.
        assertEquals(listOf("Ana Ruiz", 12L, listOf(100L, 101L)),
            listOf(user.fullName, user.condominiums[0].id, user.condominiums[0].actions))
        val failure = source().login("guard@example.com", "wrong").await() as ResultData.Failure
        // A rejected login does not throw. It arrives as a Failure that wraps Retrofit's
        // HttpException, whose code() is the HTTP status, 401 here.
        assertEquals(401, (failure.throwable as HttpException).code())
    }

    @Test
    fun catalogsThenGuestsAndVehiclesChangedSinceTheLastSync() {
        val catalogs = signIn()
        assertEquals(server.localServiceUrl(), catalogs.configLocalService.urlLocalService)
        assertEquals(VisibilityStateEntity.HIDDEN, catalogs.configurableFields.badgeState)
        // Door index 4 is disabled here, and doorCommandsReachTheirPanel expects that door's
        // command to be refused.
        assertEquals(listOf(false, "Paquete"), listOf(catalogs.doors[4].enable, catalogs.parcels[0].name))
        val source = source()
        // An early since-date returns all three guests. A later since-date returns only guests 78
        // and 79, together with their status codes.
        assertEquals(listOf(77L, 78L, 79L), source.getGuests(Date(946710000000L)).value().map { it.id })
        assertEquals(listOf(78L to 1, 79L to 3), source.getGuests(date("2024-06-01 00:00:00")).value().map { it.id to it.status })
        // Each vehicle carries the list of ids of its guests.
        assertEquals(listOf(listOf(77L, 78L)), source.getVehicles(date("2024-06-01 00:00:00")).value().map { it.guests })
    }

    @Test
    fun preRegistrationIsStoredWithItsFieldsAndPhotosThenChecksOutOnce() {
        signIn()
        val face = byteArrayOf(1, 2, 3, 4)
        // Built from the same Room entities a registration in progress is stored as. The single
        // face photo holds four bytes as Base64 MIME text, and those bytes are checked again after
        // the download.
        val registration = CompleteRegistration(
            RegistrationStorageEntity(1, 1, 123),
            VehicleDataStorageEntity(plates = "NEW111", vehicleTypeId = 1, vehicleBrandId = 1, colorId = 2),
            PersonalDataStorageEntity(name = "Luz Nueva", idNumber = "ID900"),
            VisitDataStorageEntity(1, 1, 3, -1, "Luis Perez", 1, 2, "G20"),
            AdditionalDataStorageEntity(observations = "Blue bag"),
            mutableListOf(PhotoStorageEntity(1, 1, PhotoType.FACE, "", Base64.getMimeEncoder().encodeToString(face)))
        )
        val source = source()
        // status reports whether the server accepted the registration for condominium 12.
        assertTrue(source.saveRegistration(token, 12, registration).value().status)
        // The register's server id is only known after saving, so the register is found by guest
        // name. single fails on zero matches and on several.
        val register = source.getRegisters().value().single { it.guestName == "Luz Nueva" }
        val detail = source.getRegisterDetail(register.id).value()!!
        // The color is returned as a catalog name even though an id was sent. exit is still null
        // because checkout happens only later in this test.
        assertEquals(listOf("NEW111", "Blanco", 3L, null, "Luis Perez", 2, "G20", "Blue bag", 123L, null),
            with(detail) { listOf(plates, color, idHouse, idResident, residentName, numberVisit, idBadge, observation, idInvitation, exit) })
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg")
        // The photo name from the detail is fetched through the files client, which is authorized
        // by the cached credentials, and written into the app's cache directory.
        source.downloadFile("${server.localServiceUrl()}/img/guests/${detail.facePhoto}", file).value()
        // The downloaded bytes must equal the four that were encoded, which proves that the Base64
        // upload and the download round-trip.
        assertArrayEquals(face, file.readBytes())
        // Checking out twice: the first call succeeds and the second reports false.
        assertEquals(listOf(true, false), List(2) { source.checkOut(register.id).value().status })
        // Once checked out, the register no longer appears in getRegisters.
        assertFalse(source.getRegisters().value().any { it.id == register.id })
    }

    @Test
    fun doorCommandsReachTheirPanel() {
        val doors = signIn().doors
        val source = source()
        assertTrue(source.openDoor(doors[0]).value().status)
        assertTrue(source.closeDoor(doors[0]).value().status)
        // Door 2 goes through openDoorOld, while the other doors use openDoor.
        assertTrue(source.openDoorOld(doors[2]).value().status)
        assertFalse(source.openDoor(doors[4]).value().status)
        // Only three commands are recorded, so the refused command for door 4 leaves no entry.
        // Each entry joins door_number, door_panel and command, for example "1/2 OPEN" for door
        // number 1 on panel 2.
        assertEquals(listOf("1/1 OPEN", "1/1 CLOSE", "1/2 OPEN"), server.doorCommands().map {
            "${it["door_number"].asString}/${it["door_panel"].asLong} ${it["command"].asString}"
        })
    }

    @Test
    fun notificationsAndInvitationsAreKeptAsTheCurrentOnes() = runBlocking {
        signIn()
        val source = source()
        val notification = source.getNotifications(token, 12).value().first()
        assertEquals(ServiceType.Food to "Pizza", notification.serviceType to notification.description)
        assertEquals(listOf(123L, 124L, 125L, 126L, 127L), source.getInvitations(token, 12).value().map { it.id })
        // Both invitation lookups send this same current time. Invitation 123 comes back Active
        // and 124 comes back Expired.
        val now = DateRequest(Date())
        val invitation = source.getInvitationInfoFromQR(token, 12, 123, now).value()
        assertEquals(InvitationStatus.Active to "ABC123", invitation.status to invitation.plate)
        assertEquals(InvitationStatus.Expired, source.getInvitationInfo(token, 12, 124, now).value().status)
        cache.saveCurrentNotification(notification)
        cache.saveCurrentInvitation(invitation)
        // single() requires the cache flows to emit exactly one value. Equality then shows that
        // every field survives the Gson round trip through SharedPreferences.
        assertEquals(notification, cache.getCurrentNotification().single())
        assertEquals(invitation, cache.getCurrentInvitation().single())
    }

    @Test
    fun qrValidationAndParcelNotice() {
        signIn()
        val source = source()
        // An unknown code is not a Failure; it is a Success whose status is false.
        assertEquals(listOf(true, false), listOf("RES5K7Q2", "UNKNOWN").map { source.validateUser(token, 12, it).value().status })
        assertTrue(source.sendNotification(token, 12, NotificationMessageRequest(1, 3, 5, "At the gate")).value().status)
        // The server must have recorded exactly one parcel notice for this call.
        val notice = server.parcelNotices().single()
        // The message is passed through unchanged, and the notice also carries the parcel name,
        // address and resident name.
        assertEquals(listOf("Paquete", "Calle 1 #10", "Luis Perez", "At the gate"),
            listOf("parcel", "address", "residentName", "message").map { notice[it].asString })
    }
}
