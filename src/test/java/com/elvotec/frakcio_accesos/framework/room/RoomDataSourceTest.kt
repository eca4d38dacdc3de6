/*
 * Tests RoomDataSource on a database built by PersistenceModule, with each storage mapper passed
 * to its constructor. Writes are suspend calls, and ok requires each of them to return true. Reads
 * are flows, and now takes only their first value, or null when a flow ends without emitting. Some
 * reads resume on Dispatchers.Main, so await runs every block on IO with a three-second timeout
 * while it pumps the Robolectric main looper. The tests cover catalogs, a registration made of
 * several parts and its deletion with child rows, guest and vehicle sync rules, filtering by type,
 * and ordered camera lookup.
 */
package com.elvotec.frakcio_accesos.framework.room

import android.app.Application
import android.os.Looper
import com.elvotec.frakcio_accesos.di.PersistenceModule
import com.elvotec.frakcio_accesos.domain.AdditionalData
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.DoorType
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.IPCamera
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.domain.Photo
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.QRInvitation
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.domain.RegistrationData
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.domain.ResidentType
import com.elvotec.frakcio_accesos.domain.ServiceType
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleData
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity.HIDDEN
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity.OPTIONAL
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity.REQUIRED
import com.elvotec.frakcio_accesos.domain.VisitData
import com.elvotec.frakcio_accesos.framework.room.mappers.AdditionalDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ColorStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ConfigurableFieldStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.DoorStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.GuestStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.HouseStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.IPCameraStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.InvitationStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.NotificationStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.NotificationTypeStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.PersonalDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.PhotoStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ReasonStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.RegisterDetailStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.RegisterStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.RegistrationDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ResidentStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleBrandStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleTypeStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VisitDataStorageMapper
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** RoomDataSource on the app's database, built as PersistenceModule builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDataSourceTest {

    /**
     * A new database is built in setUp and closed in tearDown.
     */
    private lateinit var db: AppDataBase
    private lateinit var source: RoomDataSource

    @Before
    fun setUp() {
        // Built with the app's own provider and the file name test.db, so the tests run against
        // the app's schema and builder settings.
        db = PersistenceModule().provideDatabase(RuntimeEnvironment.getApplication(), "test.db")
        source = RoomDataSource(
            db, ColorStorageMapper(), HouseStorageMapper(), ReasonStorageMapper(), ResidentStorageMapper(),
            VehicleBrandStorageMapper(), VehicleTypeStorageMapper(), ConfigurableFieldStorageMapper(),
            RegistrationDataStorageMapper(), VehicleDataStorageMapper(), PersonalDataStorageMapper(),
            VisitDataStorageMapper(), AdditionalDataStorageMapper(), NotificationStorageMapper(),
            NotificationTypeStorageMapper(), IPCameraStorageMapper(), PhotoStorageMapper(), RegisterStorageMapper(),
            RegisterDetailStorageMapper(), GuestStorageMapper(), VehicleStorageMapper(), DoorStorageMapper(),
            InvitationStorageMapper()
        )
    }

    @After
    fun tearDown() = db.close()

    // Runs off the main thread while the main looper is pumped (getCurrentRegistration resumes on
    // Dispatchers.Main); null when nothing arrives within the timeout.
    private fun <T> await(block: suspend () -> T): T? {
        // withTimeoutOrNull turns a block that never finishes, such as a flow that never emits,
        // into null after 3 s. The test then fails on an assertion instead of hanging.
        val job = CoroutineScope(Dispatchers.IO).async { withTimeoutOrNull(3_000) { block() } }
        while (!job.isCompleted) {
            // idle runs whatever is queued on the main looper, including continuations resumed on
            // Dispatchers.Main.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep keeps the loop from spinning at full speed while the IO work
            // proceeds.
            Thread.sleep(2)
        }
        // The job has finished here, so this only unwraps its value or rethrows its exception.
        return runBlocking { job.await() }
    }

    // The first value, taken without aborting the flow from inside emit (its catch would emit again).
    private fun <T> Flow<T>.now(): T? = await {
        // Completed by the first value the flow emits, or with null when the flow ends without
        // emitting.
        val first = CompletableDeferred<T?>()
        coroutineScope {
            // complete takes effect only once, so later emissions and the trailing null are
            // ignored.
            val job = launch { collect { first.complete(it) }; first.complete(null) }
            // Room flows keep observing their tables and never end on their own. Cancelling the
            // collector is what lets coroutineScope return.
            first.await().also { job.cancel() }
        }
    }

    /**
     * Both false and a timeout, which gives null, fail the equality against true.
     */
    private fun ok(write: suspend () -> Boolean) = assertEquals(true, await(write))

    private fun rows(table: String) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun catalogsAreSavedAndReadBack() {
        val colors = listOf(Color(1, "Red", "#f00"), Color(2, "Blue", "#00f"))
        val houses = listOf(House(10, "Street 1"), House(11, "Street 2"))
        val residents = listOf(Resident(7, 10, "Ann", ResidentType.OWNER), Resident(8, 11, "Bob", ResidentType.TENANT))
        // The visibility states cycle through REQUIRED, OPTIONAL and HIDDEN. A column mixed up by
        // the storage mapper would therefore change the read-back object and fail the equality.
        val fields = ConfigurableField(1, REQUIRED, OPTIONAL, HIDDEN, REQUIRED, OPTIONAL, HIDDEN, REQUIRED, OPTIONAL,
            HIDDEN, REQUIRED, OPTIONAL, HIDDEN, REQUIRED, OPTIONAL, HIDDEN, REQUIRED, OPTIONAL)
        val types = listOf(NotificationType(1, "Parcel", "A parcel arrived"))
        // Every write must report success before any read is checked.
        ok { source.saveColors(colors) }
        ok { source.saveHouses(houses) }
        ok { source.saveResidents(residents) }
        ok { source.saveReasons(listOf(Reason(3, "Visit"))) }
        ok { source.saveVehicleBrands(listOf(VehicleBrand(4, "Ford"))) }
        ok { source.saveVehicleTypes(listOf(VehicleType(5, "Car"))) }
        ok { source.saveConfigurableFields(fields) }
        ok { source.saveNotificationTypes(types) }
        // The invitation refers to resident 8 and house 11 saved above, and the read-back joins
        // both.
        ok { source.saveInvitations(listOf(QRInvitation(6, Date(1000), Date(2000), 1, 8, 11, "Guest"))) }

        assertEquals(colors, source.getColors().now())
        assertEquals(colors[1], source.getColorBy(2).now())
        assertEquals(houses, source.getHouses().now())
        assertEquals(houses[1], source.getHouseBy(11).now())
        // getResidents(10) filters by house id, so only the resident of house 10 is returned.
        assertEquals(listOf(residents[0]), source.getResidents(10).now())
        assertEquals(residents[1], source.getResidentBy(8).now())
        // The unfiltered list joins each resident to its house, so the addresses follow house ids
        // 10 and 11.
        assertEquals(listOf("Street 1", "Street 2"), source.getResidents().now()!!.map { it.house?.address })
        assertEquals(listOf(Reason(3, "Visit")), source.getReasons().now())
        assertEquals(Reason(3, "Visit"), source.getReasonBy(3).now())
        assertEquals(listOf(VehicleBrand(4, "Ford")), source.getVehicleBrands().now())
        assertEquals(VehicleBrand(4, "Ford"), source.getVehicleBrandBy(4).now())
        assertEquals(listOf(VehicleType(5, "Car")), source.getVehicleTypes().now())
        assertEquals(VehicleType(5, "Car"), source.getVehicleTypeBy(5).now())
        // A type asked for before it is stored shows once it is saved.
        val later = await { coroutineScope {
            val type = async { source.getVehicleTypeBy(6).first() }
            delay(300)
            source.saveVehicleTypes(listOf(VehicleType(6, "Van")))
            type.await()
        } }
        assertEquals(VehicleType(6, "Van"), later)
        assertEquals(fields, source.getConfigurableFields().now())
        assertEquals(types, source.getNotificationTypes().now())
        val invitation = source.getInvitations().now()!!.single()
        assertEquals("Bob" to "Street 2", invitation.resident?.name to invitation.house?.address)

        ok { source.deleteAll() }
        // After deleteAll the colors read back as an empty list, not null.
        assertEquals(emptyList<Color>(), source.getColors().now())
    }

    @Test
    fun registrationInProgressIsReadWholeCompletedAndDeletedWithItsChildren() {
        // A second registration is created first so the test can show that deleting the other one
        // leaves its rows alone.
        val other = await { source.createAEmptyRegistration(RegistrationData(1)) }!!
        // createAEmptyRegistration returns the new row's id, and every later part is keyed by it.
        val id = await { source.createAEmptyRegistration(RegistrationData(2, invitationId = 9)) }!!
        ok { source.savePersonalDataRegistration(PersonalData(other, name = "Other")) }
        ok { source.saveVehicleDataRegistration(VehicleData(id, plates = "ABC1", colorId = 1)) }
        ok { source.savePersonalDataRegistration(PersonalData(id, name = "First")) }
        // A second personal-data save for the same id replaces the first, so the read-back shows
        // the later name and guest id 4.
        ok { source.savePersonalDataRegistration(PersonalData(id, guestId = 4, name = "Ann")) }
        ok { source.saveVisitDataRegistration(VisitData(id, houseId = 10, reasonId = 3, numberVisitors = 2)) }
        ok { source.saveAdditionalDataRegistration(AdditionalData(id, "note")) }
        ok { source.savePhoto(Photo(id, PhotoType.FACE, "/face.jpg", null)) }
        // Photos of two different types for one registration are both kept.
        ok { source.savePhoto(Photo(id, PhotoType.VEHICLE, "/car.jpg", "img")) }

        // firstOrNull yields null when the flow ends empty, and await also gives null on timeout.
        val complete = await { source.getCurrentRegistration(id).firstOrNull() }!!
        val registration = complete.registration!!
        assertEquals(2 to 9L, registration.registrationType to registration.invitationId)
        assertEquals("ABC1", complete.vehicleData!!.plates)
        assertEquals("Ann" to 4L, complete.personalData!!.let { it.name to it.guestId })
        assertEquals(2, complete.visitData!!.numberVisitors)
        assertEquals("note", complete.additionalData!!.observations)
        assertEquals(setOf(PhotoType.FACE, PhotoType.VEHICLE), complete.photos.map { it.photoType }.toSet())
        // The other registration's personal data is untouched by the saves keyed to id.
        assertEquals("Other", await { source.getCurrentRegistration(other).firstOrNull() }!!.personalData!!.name)

        // Deletes by registration and photo type, so the vehicle photo remains.
        ok { source.deletePhoto(id, PhotoType.FACE) }
        assertEquals(listOf(Photo(id, PhotoType.VEHICLE, "/car.jpg", "img")), source.getPhotosBy(id).now())
        ok { source.markCurrentRegistrationAsCompleted(id) }
        // Marking the registration complete sets isCompleted but keeps the registration readable.
        assertTrue(await { source.getCurrentRegistration(id).firstOrNull() }!!.registration!!.isCompleted)

        ok { source.deleteCurrentRegistration(id) }
        // After deletion nothing is emitted, so both an empty end and the timeout give null.
        assertNull(await { source.getCurrentRegistration(id).firstOrNull() })
        val children = listOf("vehicle_registration", "personal_registration", "visit_registration",
            "additional_registration", "photo").sumOf { rows(it) }
        // Of all the child rows, only the other registration's personal-data row remains, so the
        // delete removed this registration's children and nothing else.
        assertEquals(1, children) // the other registration's personal data
    }

    @Test
    fun guestsAreUpsertedFoundAndDeletedBySyncRules() {
        // Only the name and status vary between guests; the final Date is derived from the id.
        fun guest(id: Long, name: String, status: Int) =
            Guest(id, name, "ID$id", null, null, null, null, null, status, Date(id))
        ok { source.saveGuests(listOf(guest(1, "Ann Lee", 1), guest(2, "Bob", 1), guest(5, "New", 3))) }
        // A save with an existing id replaces the row, so guest 2 gets the new name and status 2.
        ok { source.saveGuest(guest(2, "Bob Ray", 2)) }
        assertEquals(listOf("Ann Lee", "Bob Ray", "New"), source.getGuests().now()!!.map { it.name })
        // Expected to be 6 while ids 1, 2 and 5 are stored, and 0 once the table is emptied, so it
        // is not simply the largest stored id.
        assertEquals(6L, source.getLastGuestId().now())
        // The text search matches part of a name: "nn" finds only guest 1.
        assertEquals(listOf(1L), source.getGuestsBy("nn").now()!!.map { it.id })
        assertEquals(listOf(1L, 5L), source.getGuestsBy(listOf(1L, 5L)).now()!!.map { it.id })
        // Lookup by full name finds the row as replaced above.
        assertEquals(2L, source.getGuestBy("Bob Ray").now()!!.id)
        // facePhotoCache is set after construction, and updateGuest must persist it.
        ok { source.updateGuest(guest(1, "Ann Lee", 1).apply { facePhotoCache = "/c.jpg" }) }
        assertEquals("/c.jpg", source.getGuestBy(1L).now()!!.facePhotoCache)

        // Deletion goes by id: the copy passed in has a different name and status, yet guest 2 is
        // removed.
        ok { source.deleteGuest(guest(2, "remote copy", 3)) }
        // In this data set guest 5, with status 3, is removed, while guest 1, with status 1,
        // stays.
        ok { source.deleteCreatedGuests() }
        assertEquals(listOf(1L), source.getGuests().now()!!.map { it.id })
        ok { source.deleteGuests() }
        // With no guests stored, the last id reads 0 rather than null.
        assertEquals(0L, source.getLastGuestId().now())
    }

    @Test
    fun vehiclesAreUpsertedByIdAndDeleted() {
        // The list holds the vehicle's guest ids and is stored and read back whole.
        val car = Vehicle(1, "ABC1", 1, 2, 3, listOf(4L, 5L), 1, Date(1000))
        ok { source.saveVehicles(listOf(car, car.copy(id = 2, plates = "XYZ9"))) }
        // Saving the same id again replaces the row, so only the color changes.
        ok { source.saveVehicle(car.copy(idColor = 7)) }
        assertEquals(car.copy(idColor = 7), source.getVehicleBy("ABC1").now())
        // Deletion goes by id, even though the status differs from the stored row.
        ok { source.deleteVehicle(car.copy(status = 3)) }
        assertEquals(listOf("XYZ9"), source.getVehicles().now()!!.map { it.plates })
    }

    @Test
    fun registersAndNotificationsAreFilteredByType() {
        // Three registers whose fifth field runs from 1 to 3, which is the field getRegistersBy
        // filters on.
        val registers = (1..3).map { Register(it.toLong(), "G$it", null, Date(it * 1000L), it, null) }
        ok { source.saveRegisters(registers) }
        assertEquals(listOf(registers[0], registers[2]), source.getRegistersBy(listOf(1, 3)).now())

        fun notice(id: Long, type: ServiceType) =
            Notification(id, 1, type, type.name, 2, "Ann", 10, "Street 1", Date(), Date(), "")
        ok { source.saveNotifications(listOf(notice(1, ServiceType.Gas), notice(2, ServiceType.Water), notice(3, ServiceType.Food))) }
        // Returns only the notifications whose service type is in the list, so the Water notice is
        // left out.
        val found = source.getNotificationBy(listOf(ServiceType.Gas, ServiceType.Food)).now()!!
        assertEquals(listOf(ServiceType.Gas, ServiceType.Food), found.map { it.serviceType })
    }

    @Test
    fun doorsAreFoundByTypeAndCamerasByPhotoType() {
        // One door per DoorType value. doors[2] matches VEHICULAR_EXIT only because that is the
        // third enum value.
        val doors = DoorType.values().map { Door(it.id.toLong(), 1, "D${it.id}", it.id, it.name, false, true, 0, 1) }
        ok { source.saveDoors(doors) }
        assertEquals(doors, source.getDoors().now())
        assertEquals(doors[2], source.getDoorBy(DoorType.VEHICULAR_EXIT).now())

        fun camera(id: Long, type: PhotoType, order: Int) =
            IPCamera(id, type.id, "Cam $id", "rtsp://cam$id", "user", "pass", 640, 480, order, 1, 7)
        val cameras = listOf(camera(1, PhotoType.FACE, 2), camera(2, PhotoType.FRONT_PLATES, 1), camera(3, PhotoType.FACE, 1))
        ok { source.saveIPCameras(cameras) }
        // Filters by photo type and sorts by the order argument. Camera 3, with order 1, comes
        // before camera 1, with order 2, and the plates camera is excluded.
        assertEquals(listOf(cameras[2], cameras[0]), source.getIPCameras(PhotoType.FACE).now())
    }
}
