package com.elvotec.frakcio_accesos.framework.room

import android.util.Log
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.IPCamera
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.domain.Photo
import com.elvotec.frakcio_accesos.domain.QRInvitation
import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.framework.room.mappers.DoorStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.GuestStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.InvitationStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.PhotoStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleBrandStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleTypeStorageMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves domain lists and single items into the Room database on the IO dispatcher;
// each save returns true on success and false if an exception was thrown.
class RoomDataSource(
    private val appDatabase: AppDataBase,
    private val vehicleBrandStorageMapper: VehicleBrandStorageMapper,
    private val vehicleTypeStorageMapper: VehicleTypeStorageMapper,
    private val photoStorageMapper: PhotoStorageMapper,
    private val guestStorageMapper: GuestStorageMapper,
    private val doorStorageMapper: DoorStorageMapper,
    private val invitationStorageMapper: InvitationStorageMapper,
) : DataBaseDataSource {

    /**
     * The work is moved to Dispatchers.IO so the DAO call stays off the caller's thread, whichever
     * dispatcher the caller uses.
     */
    override suspend fun saveVehicleBrands(vehicleBrands: List<VehicleBrand>): Boolean = withContext(Dispatchers.IO) {
        // The try is an expression, so its last value becomes the result of withContext and of the
        // function. No exception reaches the caller; every failure comes back as false.
        return@withContext try {
            val vehicleBrandDao = appDatabase.vehicleBrandDao()
            // Mapping runs inside the try as well, so a mapper failure also yields false and
            // insertAll is never reached.
            val vehicleBrandEntities = vehicleBrandStorageMapper.mapToEntityList(vehicleBrands)
            vehicleBrandDao.insertAll(vehicleBrandEntities)
            Log.i("Vehicle Brands", "Information saved successfully")
            true
        } catch (exception: Exception) {
            // The caller gets only false, without the cause, so this printed stack trace is the
            // only record of what went wrong.
            exception.printStackTrace()
            false
        }
    }

    override suspend fun saveConfigurableFields(fields: ConfigurableField): Boolean = withContext(Dispatchers.IO) {
        // Inside the withContext block, plain this is the coroutine scope. The qualified this
        // passes this data source to the block function instead, and the other delegating saves
        // below do the same.
        saveConfigurableFieldsBlock(fields, this@RoomDataSource)
    }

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

    override suspend fun saveNotifications(notifications: List<Notification>): Boolean = withContext(Dispatchers.IO) {
        saveNotificationsBlock(notifications, this@RoomDataSource)
    }

    override suspend fun saveNotificationTypes(types: List<NotificationType>): Boolean = withContext(Dispatchers.IO) {
        saveNotificationTypesBlock(types, this@RoomDataSource)
    }

    override suspend fun saveIPCameras(cameras: List<IPCamera>): Boolean = withContext(Dispatchers.IO) {
        saveIPCamerasBlock(cameras, this@RoomDataSource)
    }

    override suspend fun saveRegisters(registers: List<Register>): Boolean = withContext(Dispatchers.IO) {
        saveRegistersBlock(registers, this@RoomDataSource)
    }

    override suspend fun savePhoto(photo: Photo): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            val photoDao = appDatabase.photoDao()
            val photoEntity = photoStorageMapper.mapToEntity(photo)
            // Photos are saved one at a time with insert, unlike the list saves, which use
            // insertAll.
            photoDao.insert(photoEntity)
            Log.i("Photo", "Information saved successfully")
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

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

    override suspend fun saveGuests(guests: List<Guest>): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            val guestDao = appDatabase.guestDao()
            val guestEntities = guestStorageMapper.mapToEntityList(guests)
            guestDao.insertAll(guestEntities)
            // This uses the same "Guest" tag as saveGuest, so the log line does not show whether
            // one guest or a list was saved.
            Log.i("Guest", "Information saved successfully")
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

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
}
