/*
 * Stores and reads the app's local data through a Room database, converting between domain objects
 * and Room entities with one injected storage mapper per kind. Writes are suspend functions that
 * switch to Dispatchers.IO, map the domain value, make one DAO call and turn the outcome into a
 * Boolean; a thrown exception becomes false after its stack trace is printed. Reads return cold
 * flows built with flow {}: each collects a DAO flow and passes the rows to a collector object
 * that receives the outer FlowCollector and, in most cases, this data source, so rows are handled
 * as they arrive. When a read fails, list queries emit an empty list and single-item queries
 * simply complete; a few reads and writes hand all their work to helper flows or Block methods. No
 * state is kept here beyond the database and the mappers, and the registration methods work on an
 * id that the caller passes in.
 */
package com.elvotec.frakcio_accesos.framework.room

import android.util.Log
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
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
import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.domain.RegistrationData
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.domain.ServiceType
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleData
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.domain.VisitData
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationResidentHouse
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentHouse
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
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Room-backed DataBaseDataSource. Each list save method converts its domain list to entities with the
 * matching storage mapper and hands them to that entity's DAO in one insertAll call.
 */
class RoomDataSource(
    internal val appDatabase: AppDataBase,
    internal val colorStorageMapper: ColorStorageMapper,
    internal val houseStorageMapper: HouseStorageMapper,
    internal val reasonStorageMapper: ReasonStorageMapper,
    internal val residentStorageMapper: ResidentStorageMapper,
    internal val vehicleBrandStorageMapper: VehicleBrandStorageMapper,
    internal val vehicleTypeStorageMapper: VehicleTypeStorageMapper,
    internal val configurableFieldStorageMapper: ConfigurableFieldStorageMapper,
    internal val registrationDataStorageMapper: RegistrationDataStorageMapper,
    internal val vehicleDataStorageMapper: VehicleDataStorageMapper,
    internal val personalDataStorageMapper: PersonalDataStorageMapper,
    internal val visitDataStorageMapper: VisitDataStorageMapper,
    internal val additionalDataStorageMapper: AdditionalDataStorageMapper,
    internal val notificationStorageMapper: NotificationStorageMapper,
    internal val notificationTypeStorageMapper: NotificationTypeStorageMapper,
    internal val ipCameraStorageMapper: IPCameraStorageMapper,
    internal val photoStorageMapper: PhotoStorageMapper,
    internal val registerStorageMapper: RegisterStorageMapper,
    internal val registerDetailStorageMapper: RegisterDetailStorageMapper,
    internal val guestStorageMapper: GuestStorageMapper,
    internal val vehicleStorageMapper: VehicleStorageMapper,
    internal val doorStorageMapper: DoorStorageMapper,
    internal val invitationStorageMapper: InvitationStorageMapper
) : DataBaseDataSource {

    // withContext(Dispatchers.IO) runs the blocking insert off the caller's thread while the
    // suspend caller waits for the Boolean. An empty colors list is still mapped and passed to
    // insertAll, so what happens then is up to the DAO.
    override suspend fun saveColors(colors: List<Color>): Boolean =
        withContext(Dispatchers.IO) {
            // true only means that mapping and insertAll returned without throwing. Nothing the
            // DAO returns is checked, so the number of rows written is not reported.
            return@withContext try {
                appDatabase.colorDao().insertAll(colorStorageMapper.mapToEntityList(colors))
                Log.i("Colors", "Information saved successfully")
                true
            } catch (e: Exception) {
                // The stack trace goes to standard error, which Android shows in logcat under the
                // System.err tag, not under the Colors tag used for the success line.
                e.printStackTrace()
                false
            }
        }

    // Mapping runs inside the try, so an exception from houseStorageMapper is also reported as
    // false instead of reaching the caller.
    override suspend fun saveHouses(houses: List<House>): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext try {
                appDatabase.houseDao().insertAll(houseStorageMapper.mapToEntityList(houses))
                Log.i("Houses", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    // The whole list is mapped before insertAll is called. If one reason fails to map, the DAO
    // never sees the list and no reason from this call is written.
    override suspend fun saveReasons(reasons: List<Reason>): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext try {
                appDatabase.reasonDao().insertAll(reasonStorageMapper.mapToEntityList(reasons))
                Log.i("Reasons", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    // appDatabase.residentDao() is also called inside the try, so a failure to obtain the DAO
    // comes back as false as well.
    override suspend fun saveResidents(residents: List<Resident>): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext try {
                appDatabase.residentDao().insertAll(residentStorageMapper.mapToEntityList(residents))
                Log.i("Residents", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    // Saves domain lists and single items into the Room database on the IO dispatcher;
    // each save returns true on success and false if an exception was thrown.

    override suspend fun saveVehicleBrands(vehicleBrands: List<VehicleBrand>): Boolean = withContext(Dispatchers.IO) {
        // Splitting the steps into locals keeps the same order as the shorter saves above: get the
        // DAO, map, then insert. A mapping failure therefore leaves the table untouched.
        return@withContext try {
            val vehicleBrandDao = appDatabase.vehicleBrandDao()
            val vehicleBrandEntities = vehicleBrandStorageMapper.mapToEntityList(vehicleBrands)
            vehicleBrandDao.insertAll(vehicleBrandEntities)
            Log.i("Vehicle Brands", "Information saved successfully")
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    // Takes one ConfigurableField, not a list. The mapping, the DAO call and the Boolean all come
    // from saveConfigurableFieldsBlock; this wrapper only supplies the IO dispatcher.
    override suspend fun saveConfigurableFields(fields: ConfigurableField): Boolean = withContext(Dispatchers.IO) {
        // Inside the withContext lambda, this refers to the CoroutineScope, so the label
        // this@RoomDataSource names the data source explicitly.
        this@RoomDataSource.saveConfigurableFieldsBlock(fields)
    }

    // The doors written here are the rows that getDoors and getDoorBy later read back through the
    // same doorDao.
    override suspend fun saveDoors(doors: List<Door>): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            val doorDao = appDatabase.doorDao()
            val doorEntities = doorStorageMapper.mapToEntityList(doors)
            doorDao.insertAll(doorEntities)
            Log.i("Doors", "Information saved successfully")
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    // Same map-then-insertAll sequence. A VehicleType saved here can later be read one at a time
    // by id through getVehicleTypeBy.
    override suspend fun saveVehicleTypes(vehicleTypes: List<VehicleType>): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            val vehicleTypeDao = appDatabase.vehicleTypeDao()
            val vehicleTypeEntities = vehicleTypeStorageMapper.mapToEntityList(vehicleTypes)
            vehicleTypeDao.insertAll(vehicleTypeEntities)
            Log.i("Vehicle Types", "Information saved successfully")
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    // Like saveNotificationTypes, saveIPCameras and saveRegisters below, this hands the list to a
    // Block helper under Dispatchers.IO, and that helper decides what counts as success.
    override suspend fun saveNotifications(notifications: List<Notification>): Boolean = withContext(Dispatchers.IO) {
        this@RoomDataSource.saveNotificationsBlock(notifications)
    }

    override suspend fun saveNotificationTypes(types: List<NotificationType>): Boolean = withContext(Dispatchers.IO) {
        this@RoomDataSource.saveNotificationTypesBlock(types)
    }

    override suspend fun saveIPCameras(cameras: List<IPCamera>): Boolean = withContext(Dispatchers.IO) {
        this@RoomDataSource.saveIPCamerasBlock(cameras)
    }

    override suspend fun saveRegisters(registers: List<Register>): Boolean = withContext(Dispatchers.IO) {
        this@RoomDataSource.saveRegistersBlock(registers)
    }

    // Single-item version of the list saves, using mapToEntity and insert instead of
    // mapToEntityList and insertAll. A photo whose mapping throws is reported as false and nothing
    // is inserted.
    override suspend fun savePhoto(photo: Photo): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            val photoDao = appDatabase.photoDao()
            val photoEntity = photoStorageMapper.mapToEntity(photo)
            photoDao.insert(photoEntity)
            Log.i("Photo", "Information saved successfully")
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    // saveGuest and saveGuests log the same tag and message, so the log alone can't tell a single
    // save from a batch.
    override suspend fun saveGuest(guest: Guest): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            val guestDao = appDatabase.guestDao()
            val guestEntity = guestStorageMapper.mapToEntity(guest)
            guestDao.insert(guestEntity)
            Log.i("Guest", "Information saved successfully")
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    // The batch counterpart of saveGuest: one mapToEntityList call and one insertAll for the whole
    // list.
    override suspend fun saveGuests(guests: List<Guest>): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            val guestDao = appDatabase.guestDao()
            val guestEntities = guestStorageMapper.mapToEntityList(guests)
            guestDao.insertAll(guestEntities)
            Log.i("Guest", "Information saved successfully")
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    // invitationsDao is the same DAO that deleteInvitations clears and getInvitations reads.
    override suspend fun saveInvitations(invitations: List<QRInvitation>): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            val invitationsDao = appDatabase.invitationsDao()
            val invitationEntities = invitationStorageMapper.mapToEntityList(invitations)
            invitationsDao.insertAll(invitationEntities)
            Log.i("Invitations", "Information saved successfully")
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    // Guest update, deletion and query operations.

    override suspend fun updateGuest(guest: Guest): Boolean {
        // The guest is mapped to a new entity and passed whole to update. Which row is changed is
        // decided by the DAO from that entity, not by a separate id argument. True only means that
        // no exception was thrown.
        return withContext(Dispatchers.IO) {
            try {
                val guestDao = appDatabase.guestDao()
                val guestEntity = guestStorageMapper.mapToEntity(guest)

                guestDao.update(guestEntity)

                Log.i("Guest", "Information updated successfully")

                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    // Like updateGuest, this sends the DAO a freshly mapped entity rather than an id. A guest that
    // matches no stored row still returns true unless the DAO throws.
    override suspend fun deleteGuest(guest: Guest): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val guestDao = appDatabase.guestDao()
                val guestEntity = guestStorageMapper.mapToEntity(guest)

                guestDao.delete(guestEntity)

                Log.i("Guest", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    // Calls guestDao.deleteAll with no argument. deleteCreatedGuests below calls deleteAllCreated
    // instead, and both log the same message on success.
    override suspend fun deleteGuests(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val guestDao = appDatabase.guestDao()
                guestDao.deleteAll()

                Log.i("Guest", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun deleteCreatedGuests(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val guestDao = appDatabase.guestDao()
                guestDao.deleteAllCreated()

                Log.i("Guest", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    // Built with flow {}, so nothing runs until the flow is collected, and it runs in the
    // collector's context because no flowOn or withContext is applied here. GuestListCollector
    // receives this FlowCollector to emit into, plus the data source, whose internal mapper
    // properties it can reach.
    override fun getGuests(): Flow<List<Guest>> = flow {
        // The try covers the whole collection, so a failure after some lists have been emitted
        // still adds an empty list at the end. For example, a collector could see [g1, g2] and
        // then [].
        try {
            val guestDao = appDatabase.guestDao()
            guestDao.getAll().collect(GuestListCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(emptyList())
        }
    }


    // This overload is keyed by a list of ids and uses guestDao.getBy(ids) with
    // GuestsByAltCollector. The name overload below uses getAllBy(name) with GuestsByCollector. An
    // empty ids list is passed to the DAO unchanged.
    override fun getGuestsBy(ids: List<Long>): Flow<List<Guest>> = flow {
        try {
            val guestDao = appDatabase.guestDao()
            guestDao.getBy(ids).collect(GuestsByAltCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(emptyList())
        }
    }

    // Takes the same name argument as getGuestBy(name) below but calls getAllBy instead of getBy,
    // and it emits lists rather than single guests.
    override fun getGuestsBy(name: String): Flow<List<Guest>> = flow {
        try {
            val guestDao = appDatabase.guestDao()
            guestDao.getAllBy(name).collect(GuestsByCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(emptyList())
        }
    }


    /**
     * Unlike the list queries, a failure here emits nothing, so the flow simply completes and a
     * collector waiting for a first value gets none. A missing row emits nothing.
     */
    override fun getGuestBy(name: String): Flow<Guest> = flow {
        // guestDao.getBy is overloaded: here it takes a String, while getGuestsBy(ids) passes a
        // List<Long> and getGuestBy(id) passes a Long. Kotlin picks the overload by the argument's
        // type.
        try {
            val guestDao = appDatabase.guestDao()
            guestDao.getBy(name).collect(GuestByCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Single insert under the Vehicle tag. saveVehicles below writes a batch and logs the same
    // line.
    override suspend fun saveVehicle(vehicle: Vehicle): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                appDatabase.vehicleDao().insert(vehicleStorageMapper.mapToEntity(vehicle))
                Log.i("Vehicle", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    // All vehicles are mapped first, so one bad element means none of them is passed to insertAll.
    override suspend fun saveVehicles(vehicles: List<Vehicle>): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                appDatabase.vehicleDao().insertAll(vehicleStorageMapper.mapToEntityList(vehicles))
                Log.i("Vehicle", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    // The vehicle is mapped to an entity and passed to delete, so the row removed depends on what
    // vehicleStorageMapper carries over from the domain object.
    override suspend fun deleteVehicle(vehicle: Vehicle): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                appDatabase.vehicleDao().delete(vehicleStorageMapper.mapToEntity(vehicle))
                Log.i("Vehicle", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    // On failure an empty list is emitted instead.
    override fun getVehicles(): Flow<List<Vehicle>> = flow {
        // emptyList() returns the standard library's shared empty list, so preparing this fallback
        // before the try costs no allocation.
        val vehicles = emptyList<Vehicle>()
        try {
            // VehicleListEmitter gets the FlowCollector and the data source, the same pairing the
            // Collector classes in the other queries receive.
            appDatabase.vehicleDao().getAll().collect(VehicleListEmitter(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(vehicles)
        }
    }

    // A failed lookup completes the flow without a value. A caller using first() would then get
    // NoSuchElementException, while firstOrNull() would get null.
    override fun getVehicleBy(plates: String): Flow<Vehicle> = flow {
        try {
            appDatabase.vehicleDao().getBy(plates).collect(VehicleByEmitter(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Same single-value pattern as getVehicleBy: the error is printed and the flow completes with
    // no value.
    override fun getVehicleTypeBy(vehicleTypeId: Long): Flow<VehicleType> = flow {
        try {
            appDatabase.vehicleTypeDao().getBy(vehicleTypeId).collect(VehicleTypeByEmitter(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Lookup by brand id through vehicleBrandDao().getBy. The rows it reads are the ones
    // saveVehicleBrands inserts.
    override fun getVehicleBrandBy(vehicleBrandId: Long): Flow<VehicleBrand> = flow {
        try {
            appDatabase.vehicleBrandDao().getBy(vehicleBrandId).collect(VehicleBrandByEmitter(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ColorByCollector maps and emits each row. On failure nothing is emitted, unlike getColors,
    // which emits an empty list.
    override fun getColorBy(colorId: Long): Flow<Color> = flow {
        try {
            appDatabase.colorDao().getBy(colorId).collect(ColorByCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Each query maps Room DAO entities to domain objects and catches any exception instead of
    // rethrowing.

    override fun getGuestBy(id: Long): Flow<Guest> = flow {
        try {
            // The DAO call only returns a flow; the query itself runs inside collect, which is why
            // the catch below can still see its exceptions.
            appDatabase.guestDao().getBy(id)
                .collect(GuestByAltCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            // A failed lookup ends the flow without a value rather than with an error.
            e.printStackTrace()
        }
    }

    // List query, so the catch emits the empty none list and collectors always get a value, even
    // on failure.
    override fun getHouses(): Flow<List<House>> = flow {
        val none = listOf<House>()
        try {
            appDatabase.houseDao().getAll()
                .collect(HouseListCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(none)
        }
    }

    // residentDao names its lookup getById, where the other DAOs here use getBy. A failure
    // completes the flow empty.
    override fun getResidentBy(residentId: Long): Flow<Resident> = flow {
        try {
            appDatabase.residentDao().getById(residentId)
                .collect(ResidentByEmitter(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Falls back to 0 when the last id can't be read
    override fun getLastGuestId(): Flow<Long> = flow {
        try {
            // GuestIdCollector is given only the FlowCollector. The data source is not passed to
            // it, unlike the collectors that receive this@RoomDataSource.
            appDatabase.guestDao().getLastId()
                .collect(GuestIdCollector(this))
        } catch (e: Exception) {
            // This catch prints no stack trace. A collector receiving 0L can't tell a failed read
            // apart from a stored value of 0.
            emit(0L)
        }
    }

    // A missing or failing reason lookup completes the flow with no value. Callers needing a
    // reason must handle an empty flow.
    override fun getReasonBy(reasonId: Long): Flow<Reason> = flow {
        try {
            appDatabase.reasonDao().getBy(reasonId)
                .collect(ReasonCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Any failure yields exactly one extra emission of the empty none list after whatever was
    // emitted before it.
    override fun getColors(): Flow<List<Color>> = flow {
        val none = listOf<Color>()
        try {
            appDatabase.colorDao().getAll()
                .collect(ColorListCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(none)
        }
    }

    // Lookup of one house by id. On failure the flow completes without a value, unlike getHouses.
    override fun getHouseBy(houseId: Long): Flow<House> = flow {
        try {
            appDatabase.houseDao().getBy(houseId)
                .collect(HouseByCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Exposes reads from the Room database as flows; on a failure the error is
    // logged and an empty list is emitted instead.

    override fun getReasons(): Flow<List<Reason>> =  flow {
        // The fallback is declared with an explicit type so that emit receives a List<Reason>
        // matching the flow's element type.
        val response : List<Reason> = emptyList()
        try {
            appDatabase.reasonDao().getAll().collect(ReasonListCollector(this, this@RoomDataSource))
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    // Returns ResidentHouse rows from the entities package rather than domain Resident objects,
    // and ResidentHouseListEmitter is built without the data source. Of the three resident queries
    // here, this is the only one not given the data source.
    override fun getResidents(): Flow<List<ResidentHouse>> =  flow {
        val response : List<ResidentHouse> = emptyList()
        try {
            appDatabase.residentDao().getAll().collect(ResidentHouseListEmitter(this))
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    // Filters by house through getByHouseId. A failing query emits an empty list, the same result
    // a caller would see for a house with no residents.
    override fun getResidents(idHouse: Long): Flow<List<Resident>>  =  flow {
        val response : List<Resident> = emptyList()
        try {
            appDatabase.residentDao().getByHouseId(idHouse).collect(ResidentListEmitter(this, this@RoomDataSource))
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    // Same list pattern, using VehicleBrandListEmitter. The brands come from the rows
    // saveVehicleBrands writes.
    override fun getVehicleBrands(): Flow<List<VehicleBrand>>  =  flow {
        val response : List<VehicleBrand> = emptyList()
        try {
            appDatabase.vehicleBrandDao().getAll().collect(VehicleBrandListEmitter(this, this@RoomDataSource))
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    // Emits an empty list on failure. A single type by id comes from getVehicleTypeBy instead.
    override fun getVehicleTypes(): Flow<List<VehicleType>>  =  flow {
        val response : List<VehicleType> = emptyList()
        try {
            appDatabase.vehicleTypeDao().getAll().collect(VehicleTypeListEmitter(this, this@RoomDataSource))
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    // Returns one ConfigurableField rather than a list, so a failure emits nothing. Collectors
    // waiting for the first value then see a completed, empty flow.
    override fun getConfigurableFields(): Flow<ConfigurableField> = flow {
        try {
             appDatabase.configurableFieldDao().get().collect(ConfigurableFieldCollector(this, this@RoomDataSource))
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getNotificationBy(services: List<ServiceType>): Flow<List<Notification>> = flow {
        // This wrapper has no try/catch. Whether a failure becomes an empty list or an exception
        // depends on NotificationByFlow.collectInto, which receives this FlowCollector to emit
        // into.
        NotificationByFlow(services, this@RoomDataSource).collectInto(this)
    }

    // The empty fallback keeps notification type lists non-failing for collectors, at the cost of
    // hiding the error except in the printed trace.
    override fun getNotificationTypes(): Flow<List<NotificationType>> = flow {
        val response: List<NotificationType> = emptyList()
        try {
            appDatabase.notificationTypeDao().getAll().collect(NotificationTypeListCollector(this, this@RoomDataSource))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(response)
        }
    }

    // Only photoType.id reaches the DAO. deletePhoto, by contrast, passes the PhotoType object
    // itself.
    override fun getIPCameras(photoType: PhotoType): Flow<List<IPCamera>> = flow {
        try {
            appDatabase.ipCamerasDao()
                .getBy(photoType.id)
                .collect(IPCameraListCollector(this, this@RoomDataSource))
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(emptyList())
        }
    }

    override fun getRegistersBy(registrationTypes: List<Int>): Flow<List<Register>> = flow {
        // Like getNotificationBy, this delegates collection and any error handling to a helper
        // flow, here RegisterByFlow, with the registration type list.
        RegisterByFlow(registrationTypes, this@RoomDataSource).collectInto(this)
    }

    // Photos are read by registration id. deletePhoto removes them by that id together with a
    // PhotoType.
    override fun getPhotosBy(registrationId: Long): Flow<List<Photo>> = flow {
        try {
            appDatabase.photoDao()
                .getAllBy(registrationId)
                .collect(PhotoListCollector(this, this@RoomDataSource))
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(emptyList())
        }
    }

    /**
     * Emits null when no door matches the type, and nothing when the query fails.
     */
    override fun getDoorBy(doorType: DoorType): Flow<Door?> = flow {
        // Only the id of the DoorType is sent to doorDao.getBy. A failure ends the flow without
        // calling DoorByCollector.
        try {
            appDatabase.doorDao()
                .getBy(doorType.id)
                .collect(DoorByCollector(this, this@RoomDataSource))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    // Emits an empty list on failure, so collectors of getDoors always receive at least one value.
    override fun getDoors(): Flow<List<Door>> = flow {
        try {
            appDatabase.doorDao()
                .getAll()
                .collect(DoorListCollector(this, this@RoomDataSource))
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(emptyList())
        }
    }

    // Emits InvitationResidentHouse entities rather than domain QRInvitation objects.
    // InvitationListCollector gets only the FlowCollector.
    override fun getInvitations(): Flow<List<InvitationResidentHouse>> = flow {
        try {
            appDatabase.invitationsDao().getAll().collect(InvitationListCollector(this))
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(emptyList())
        }
    }

    // The id is whatever registrationDao.insert returns for the mapped entity. A successful insert
    // returns it from inside the try.
    override suspend fun createAEmptyRegistration(registrationData: RegistrationData): Long? =
        withContext(Dispatchers.IO) {
            try {
                val registrationDao = appDatabase.registrationDao()
                val registrationStorage =
                    registrationDataStorageMapper.mapToEntity(registrationData)
                val idRegistration = registrationDao.insert(registrationStorage)
                Log.i("Registration", "Information saved successfully")
                return@withContext idRegistration
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Reached only after the catch has run. The nullable Long lets callers tell a failed
            // insert apart from any real id.
            return@withContext null
        }

    // Saves, queries, updates and deletes registration records in the Room database.

    override suspend fun saveVehicleDataRegistration(vehicleData: VehicleData): Boolean {
        // registrationDao.insert is overloaded by entity type, and the mapper's output type picks
        // the overload. Any value insert returns is not used here, unlike in
        // createAEmptyRegistration.
        return withContext(Dispatchers.IO) {
            try {
                // Get Registration DAO
                val registrationDAO = appDatabase.registrationDao()

                // Save information
                registrationDAO.run {
                    insert(
                        vehicleDataStorageMapper.mapToEntity(vehicleData)
                    )
                }

                // Log information
                Log.i("Vehicle Data", "Information saved successfully")

                // Return operation status
                true
            } catch (exception: Exception) {
                // Print exception information
                exception.printStackTrace()

                // Return operation status
                false
            }
        }
    }

    // Same DAO and pattern as the vehicle data save. Only the mapper, and so the insert overload,
    // differ.
    override suspend fun savePersonalDataRegistration(personalData: PersonalData): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get Registration DAO
                val registrationDAO = appDatabase.registrationDao()

                // Save information
                registrationDAO.run {
                    insert(
                        personalDataStorageMapper.mapToEntity(personalData)
                    )
                }

                // Log information
                Log.i("Personal Data", "Information saved successfully")

                // Return operation status
                true
            } catch (exception: Exception) {
                // Print exception information
                exception.printStackTrace()

                // Return operation status
                false
            }
        }
    }

    // The visit data is written through the registration DAO's insert overload for the visit
    // entity type.
    override suspend fun saveVisitDataRegistration(visitData: VisitData): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get Registration DAO
                val registrationDAO = appDatabase.registrationDao()

                // Save information
                registrationDAO.run {
                    insert(
                        visitDataStorageMapper.mapToEntity(visitData)
                    )
                }

                // Log information
                Log.i("Visit Data", "Information saved successfully")

                // Return operation status
                true
            } catch (exception: Exception) {
                // Print exception information
                exception.printStackTrace()

                // Return operation status
                false
            }
        }
    }

    // Additional data goes through the same registrationDao.insert path. Success is true whenever
    // no exception escapes.
    override suspend fun saveAdditionalDataRegistration(additionalData: AdditionalData): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get Registration DAO
                val registrationDAO = appDatabase.registrationDao()

                // Save information
                registrationDAO.run {
                    insert(
                        additionalDataStorageMapper.mapToEntity(additionalData)
                    )
                }

                // Log information
                Log.i("Visit Data", "Information saved successfully")

                // Return operation status
                true
            } catch (exception: Exception) {
                // Print exception information
                exception.printStackTrace()

                // Return operation status
                false
            }
        }
    }

    // GlobalScope is marked DelicateCoroutinesApi, so this opt-in is needed to use it at the
    // launch below without a compiler warning.
    @OptIn(DelicateCoroutinesApi::class)
    override suspend fun getCurrentRegistration(idRegistration: Long): Flow<CompleteRegistration> {
        // The query runs only when the flow is collected, not when this function is called, and
        // the flow emits at most one value before completing; it emits nothing whenever
        // loadCurrentRegistration finds nothing for the id.
        return flow {
            // suspendCancellableCoroutine suspends the collector until loadCurrentRegistration
            // resumes the continuation it receives, from a coroutine launched in GlobalScope on
            // Dispatchers.IO. Cancelling the collector ends the wait with CancellationException,
            // but the launched job is not its child and keeps running. A null resume value is
            // dropped by ?.let.
            suspendCancellableCoroutine<CompleteRegistration?> { continuation ->
                GlobalScope.launch(context = Dispatchers.IO) {
                    // Get current information and return it
                    loadCurrentRegistration(idRegistration, continuation)
                }
            }?.let { emit(it) }
        }
    }

    // The id is passed by the named argument registrationId. The call returns true even when no
    // registration has that id, because the DAO's result is not checked.
    override suspend fun markCurrentRegistrationAsCompleted(idRegistration: Long): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Update current information
                appDatabase.registrationDao().updateRegistrationAsComplete(registrationId = idRegistration)

                // Log information
                Log.i("Registration", "Information updated successfully")

                // Return operation status
                true
            } catch (exception: Exception) {
                // Print exception information
                exception.printStackTrace()

                // Return operation status
                false
            }
        }
    }

    // Deletion by id through deleteRegistrationBy. As with completion, true only means that no
    // exception was thrown.
    override suspend fun deleteCurrentRegistration(idRegistration: Long): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Delete current information
                appDatabase.registrationDao().deleteRegistrationBy(registrationId = idRegistration)

                // Log information
                Log.i("Registration", "Information deleted successfully")

                // Return operation status
                true
            } catch (exception: Exception) {
                // Print exception information
                exception.printStackTrace()

                // Return operation status
                false
            }
        }
    }

    // Every write below runs on Dispatchers.IO and reports the result as a Boolean instead of
    // throwing, so callers only see true or false.

    //region Save

    //region Notifications

    override suspend fun deleteNotifications(): Boolean {
        // Each branch returns explicitly with return@withContext, so the lambda ends with true
        // right after deleteAll, or with false once the exception has been printed.
        return withContext(Dispatchers.IO){
            return@withContext try{
                appDatabase.notificationDao().deleteAll()
                Log.i("Notifications", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    //endregion

    //region Invitations

    override suspend fun deleteInvitations(): Boolean {
        // Clears every stored invitation through invitationsDao.deleteAll. After this,
        // getInvitations emits only what is saved later.
        return withContext(Dispatchers.IO){
            return@withContext try{
                appDatabase.invitationsDao().deleteAll()
                Log.i("Invitations", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    //endregion

    //region Photo

    override suspend fun deletePhoto(registrationId: Long, photoType: PhotoType): Boolean {
        // registrationId and the PhotoType object both go to deleteBy. getIPCameras, by contrast,
        // sends photoType.id.
        return withContext(Dispatchers.IO){
            return@withContext try{
                appDatabase.photoDao().deleteBy(registrationId, photoType)
                Log.i("Photo", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    //endregion

    //region Registers

    override suspend fun deleteRegisters(): Boolean {
        // Clears the register table through registerDao.deleteAll, using the same explicit-return
        // shape as the deletions above.
        return withContext(Dispatchers.IO){
            return@withContext try{
                appDatabase.registerDao().deleteAll()
                Log.i("Registers", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    //endregion

    //region Register Detail

    override suspend fun saveRegisterDetail(
        registerDetail: RegisterDetail
    ): Boolean {
        // Saves a single detail. getRegisterDetail reads it back and deleteRegisterDetail removes
        // it, both by register id.
        return withContext(Dispatchers.IO){
            return@withContext try{
                val dao = appDatabase.registerDetailDao()
                val entity = registerDetailStorageMapper.mapToEntity(registerDetail)
                dao.insert(entity)
                Log.i("Register Detail", "Information saved successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    //endregion

    //endregion

    //region Retrieve

    override fun getRegisterDetail(registerId: Long): Flow<RegisterDetail> = flow {
        try {
            // entity holds the flow returned by the DAO. Nothing is read until collect is called
            // below.
            val entity = appDatabase.registerDetailDao().getBy(registerId = registerId)

            // The stored row as it is now: the flow then ends, so the repository goes on to the server.
            entity.take(1).collect(RegisterDetailCollector(this, this@RoomDataSource))
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A failure in the query or in mapping (no stored detail) ends the flow without a
            // value, so collectors must treat an empty flow as "unavailable".
        }
    }

    //endregion

    //region Delete

    override suspend fun deleteRegisterDetail(registerId: Long): Boolean {
        // Deletion by register id. True is returned whether or not a detail existed, as long as no
        // exception is thrown.
        return withContext(Dispatchers.IO){
            return@withContext try{
                appDatabase.registerDetailDao().deleteBy(registerId)
                Log.i("Register Detail", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    // Unlike the per-table deleteAll calls above, this empties every table of AppDataBase in one
    // call.
    override suspend fun deleteAll(): Boolean {
        return withContext(Dispatchers.IO){
            return@withContext try{
                // Room rejects clearAllTables on the main thread, and running it inside
                // withContext(Dispatchers.IO) meets that requirement.
                appDatabase.clearAllTables()
                Log.i("Full Delete", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }

    }

    //endregion
}
