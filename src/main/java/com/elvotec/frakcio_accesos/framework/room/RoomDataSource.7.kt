package com.elvotec.frakcio_accesos.framework.room

import android.util.Log

import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.DoorType
import com.elvotec.frakcio_accesos.domain.IPCamera
import com.elvotec.frakcio_accesos.domain.Photo
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.domain.RegistrationData
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationResidentHouse
import com.elvotec.frakcio_accesos.framework.room.mappers.RegistrationDataStorageMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class RoomDataSource : DataBaseDataSource {

    /**
     * The database comes from a shared getInstance() call.
     */
    private val appDatabase = AppDataBase.getInstance()

    private val registrationDataStorageMapper = RegistrationDataStorageMapper()

    /**
     * A query failure is logged and turned into one empty list, after which the flow completes and
     * emits no further updates.
     */
    override fun getIPCameras(photoType: PhotoType): Flow<List<IPCamera>> = flow {
        try {
            appDatabase.ipCamerasDao()
                .getBy(photoType.id)
                .collect { ipCameraEntities ->
                    emit(ipCameraEntities.map { ipCameraStorageMapper.mapFromEntity(it) })
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(emptyList())
        }
    }

    /**
     * Errors end the stream with a single empty list, the same as every other list query here.
     */
    override fun getRegistersBy(registrationTypes: List<Int>): Flow<List<Register>> = flow {
        try {
            appDatabase.registrationDao()
                .getAllBy(registrationTypes)
                .collect { registrationEntities ->
                    emit(registrationEntities.map { registerStorageMapper.mapFromEntity(it) })
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(emptyList())
        }
    }

    override fun getPhotosBy(registrationId: Long): Flow<List<Photo>> = flow {
        try {
            appDatabase.photoDao()
                .getAllBy(registrationId)
                .collect { photoEntities ->
                    emit(photoEntities.map { photoStorageMapper.mapFromEntity(it) })
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(emptyList())
        }
    }

    /**
     * Emits null both when no door matches the type and when the query fails, so callers cannot
     * tell the two apart.
     */
    override fun getDoorBy(doorType: DoorType): Flow<Door?> = flow {
        try {
            appDatabase.doorDao()
                .getBy(doorType.id)
                .collect { doorEntity ->
                    emit(doorEntity?.let { doorStorageMapper.mapFromEntity(it) })
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(null)
        }
    }

    override fun getDoors(): Flow<List<Door>> = flow {
        try {
            appDatabase.doorDao()
                .getAll()
                .collect { doorEntities ->
                    emit(doorEntities.map { doorStorageMapper.mapFromEntity(it) })
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(emptyList())
        }
    }

    /**
     * Entities are passed through without mapping, so callers receive the storage type directly.
     */
    override fun getInvitations(): Flow<List<InvitationResidentHouse>> = flow {
        try {
            appDatabase.invitationsDao().getAll().collect { invitations -> emit(invitations) }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(emptyList())
        }
    }

    /**
     * Runs the insert on the IO dispatcher and returns the new row id, or null when mapping or the
     * insert throws.
     */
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
            return@withContext null
        }

}
