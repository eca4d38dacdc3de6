/*
 * Syncs the vehicle list from a remote source into a local database and serves stored vehicles
 * from that database. A sync reads the last sync date from a cache, asks the remote source for
 * vehicles since that date, and writes the result to the database. Only after the writes succeed
 * is the cache date moved to the current time. Reads of stored vehicles come straight from the
 * database and do not trigger a sync.
 */
package com.elvotec.frakcio_accesos.data.repositories

import com.elvotec.frakcio_accesos.data.sources.CacheDataSource
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.Vehicle
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class VehiclesRepository @Inject constructor(
    private val dataBaseDataSource: DataBaseDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val cacheDataSource: CacheDataSource
) {

    /**
     * The withContext block only builds and returns the flow, so the flow body runs later, in the
     * context of whoever collects it.
     */
    suspend fun getVehicles(isNewUser: Boolean): Flow<ResultData<List<Vehicle>>> =
        withContext(Dispatchers.IO) {
            flow {
                // Each collection reads the stored date again and passes it to the remote source.
                getLastUpdatedDate().let { lastUpdatedDate ->
                    remoteDataSource.getVehicles(lastUpdatedDate)
                        .collect { resultWrapper ->
                            when (resultWrapper) {
                                is ResultData.Success -> {
                                    resultWrapper.value.let { apiVehicles ->
                                        try {
                                            // A new user gets a single bulk save of the whole
                                            // list. Otherwise each vehicle is handled one by one.
                                            if (isNewUser) {
                                                saveVehicles(apiVehicles)
                                            } else {
                                                // The Boolean results of save and delete are
                                                // discarded. Only a thrown exception becomes a
                                                // Failure.
                                                apiVehicles.map { apiVehicle ->
                                                    if (apiVehicle.status == 3) {
                                                        deleteVehicle(apiVehicle)
                                                    } else {
                                                        saveVehicle(apiVehicle)
                                                    }
                                                }
                                            }
                                            // If any write throws, this line is skipped and the
                                            // date stays put, so the next sync asks again from the
                                            // older date.
                                            saveLastUpdatedDate(Calendar.getInstance().time)
                                            // The remote list is emitted, not rows re-read from
                                            // the database.
                                            emit(ResultData.Success(apiVehicles))
                                        } catch (e: Exception) {
                                            emit(
                                                ResultData.Failure(e)
                                            )
                                        }
                                    }
                                }
                                is ResultData.Failure -> {
                                    // Remote failures pass through unchanged and leave the sync
                                    // date untouched.
                                    emit(resultWrapper)
                                }
                            }
                        }
                }
            }
        }

    fun getStoredVehicles(): Flow<List<Vehicle>> = dataBaseDataSource.getVehicles()

    fun getVehicleBy(plates: String): Flow<Vehicle?> = dataBaseDataSource.getVehicleBy(plates)

    private suspend fun saveVehicle(vehicle: Vehicle): Boolean =
        dataBaseDataSource.saveVehicle(vehicle)

    private suspend fun saveVehicles(vehicles: List<Vehicle>): Boolean =
        dataBaseDataSource.saveVehicles(vehicles)

    private suspend fun deleteVehicle(vehicle: Vehicle): Boolean =
        dataBaseDataSource.deleteVehicle(vehicle)

    private suspend fun saveLastUpdatedDate(lastUpdatedDate: Date) =
        cacheDataSource.saveVehicleLastSyncDate(lastUpdatedDate)

    // Falls back to a fixed initial date when no sync date has been stored yet
    private suspend fun getLastUpdatedDate(): Date =
        cacheDataSource.getVehicleLastSyncDate() ?: Date(946710000000L)
}
