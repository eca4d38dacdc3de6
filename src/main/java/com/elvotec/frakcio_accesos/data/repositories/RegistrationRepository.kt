/*
 * Coordinates one registration across three sources. The local database stores the registration
 * and its sections. The cache holds the id and type of the registration in progress, plus the
 * session data. The remote source sends registrations and door commands. A registration is created
 * first so that its id and type are cached; the save methods then fill in its parts through the
 * database source. Network calls return flows that re-emit the remote results.
 */
package com.elvotec.frakcio_accesos.data.repositories

import com.elvotec.frakcio_accesos.data.sources.CacheDataSource
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.domain.AdditionalData
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.domain.RegistrationData
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.VehicleData
import com.elvotec.frakcio_accesos.domain.VisitData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegistrationRepository @Inject constructor(
    private val dataBaseDataSource: DataBaseDataSource,
    private val cacheDataSource: CacheDataSource,
    private val remoteDataSource: RemoteDataSource
){


    /**
     * A null id from the database returns false without touching the cache. Otherwise the id and
     * then the type are cached, and the returned Boolean is the result of caching the type.
     */
    suspend fun createAnEmptyRegistration(registrationData: RegistrationData): Boolean {
        val currentRegistrationId = dataBaseDataSource.createAEmptyRegistration(registrationData)
        return if (currentRegistrationId != null) {
            cacheDataSource.saveCurrentRegistrationId(currentRegistrationId)
            cacheDataSource.saveCurrentRegistrationType(registrationData.registrationType)
        } else {
            false
        }
    }

    /**
     * Each save method returns the database source's Boolean unchanged.
     */
    suspend fun saveVehicleDataRegistration(vehicleData: VehicleData): Boolean {
        return dataBaseDataSource.saveVehicleDataRegistration(vehicleData)
    }

    suspend fun savePersonalDataRegistration(personalData: PersonalData): Boolean {
        return dataBaseDataSource.savePersonalDataRegistration(personalData)
    }

    suspend fun saveVisitDataRegistration(visitData: VisitData): Boolean {
        return dataBaseDataSource.saveVisitDataRegistration(visitData)
    }

    suspend fun saveAdditionalDataRegistration(additionalData: AdditionalData): Boolean {
        return dataBaseDataSource.saveAdditionalDataRegistration(additionalData)
    }

    suspend fun markRegistrationAsCompleted(idRegistration: Long): Boolean {
        return dataBaseDataSource.markCurrentRegistrationAsCompleted(idRegistration)
    }

    /**
     * Reads the id cached by createAnEmptyRegistration.
     */
    suspend fun getCurrentRegistrationId(): Long? {
        return cacheDataSource.getCurrentRegistrationId()
    }

    suspend fun getCurrentRegistrationType(): Int? {
        return cacheDataSource.getCurrentRegistrationType()
    }

    suspend fun getCurrentRegistration(idRegistration: Long): Flow<CompleteRegistration> {
        return dataBaseDataSource.getCurrentRegistration(idRegistration)
    }

    /**
     * If either the session token or the selected condominium id is missing from the cache, the
     * flow completes without emitting, so collectors see an empty flow instead of a Failure.
     * Successes are rewrapped and failures are passed through unchanged.
     */
    suspend fun sendRegistrationToServer(completeRegistration: CompleteRegistration): Flow<ResultData<BaseResponse>> = flow {
        val token = cacheDataSource.getSessionToken() ?: return@flow
        remoteDataSource.saveRegistration(
            token,
            cacheDataSource.getSelectedCondominiumId() ?: return@flow,
            completeRegistration
        ).collect {
            when (it) {
                is ResultData.Success -> emit(ResultData.Success(it.value))
                is ResultData.Failure -> emit(it)
            }
        }
    }

    /**
     * The cache entry is cleared only after the database delete succeeds; otherwise this returns
     * false and leaves the cache as it was.
     */
    suspend fun deleteCurrentRegistration(registrationId: Long): Boolean {
        return if (dataBaseDataSource.deleteCurrentRegistration(registrationId)){
            cacheDataSource.deleteCurrentRegistration(registrationId)
        } else false
    }

    /**
     * Re-emits each result of the remote openDoorOld call.
     */
    suspend fun openDoor(door: Door): Flow<ResultData<BaseResponse>> = flow {
        val result = remoteDataSource.openDoorOld(door)
        result.collect {
            when (it) {
                is ResultData.Success -> emit(ResultData.Success(it.value))
                is ResultData.Failure -> emit(it)
            }
        }
    }

    /**
     * Same re-emitting pattern as openDoor, using the remote closeDoor call.
     */
    suspend fun closeDoor(door: Door): Flow<ResultData<BaseResponse>> = flow {
        val result = remoteDataSource.closeDoor(door)
        result.collect {
            when (it) {
                is ResultData.Success -> emit(ResultData.Success(it.value))
                is ResultData.Failure -> emit(it)
            }
        }
    }
}
