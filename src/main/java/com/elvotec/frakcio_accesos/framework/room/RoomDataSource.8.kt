package com.elvotec.frakcio_accesos.framework.room

import android.util.Log
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.domain.AdditionalData
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.domain.VehicleData
import com.elvotec.frakcio_accesos.domain.VisitData
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.framework.room.mappers.AdditionalDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.PersonalDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VisitDataStorageMapper
import kotlin.coroutines.resume
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Saves, queries, updates and deletes registration records in the Room database.
class RoomDataSource(
    private val appDatabase: AppDataBase,
    private val vehicleDataStorageMapper: VehicleDataStorageMapper,
    private val personalDataStorageMapper: PersonalDataStorageMapper,
    private val visitDataStorageMapper: VisitDataStorageMapper,
    private val additionalDataStorageMapper: AdditionalDataStorageMapper
) : DataBaseDataSource {

    /**
     * Every save method runs the DAO call on Dispatchers.IO so the database work stays off the
     * caller's thread. Any Exception from the mapper or the insert is printed and turned into
     * false, so callers never see it thrown.
     */
    override suspend fun saveVehicleDataRegistration(vehicleData: VehicleData): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get Registration DAO
                val registrationDAO = appDatabase.registrationDao()

                // Save information
                registrationDAO.run {
                    // The Boolean only says whether mapping and insert finished without throwing;
                    // any value the insert returns is not inspected.
                    insert(
                        entity = vehicleDataStorageMapper.mapToEntity(input = vehicleData)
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

    /**
     * Same IO dispatch and exception-to-false handling as the vehicle save.
     */
    override suspend fun savePersonalDataRegistration(personalData: PersonalData): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get Registration DAO
                val registrationDAO = appDatabase.registrationDao()

                // Save information
                registrationDAO.run {
                    insert(
                        entity = personalDataStorageMapper.mapToEntity(input = personalData)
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

    /**
     * Same IO dispatch and exception-to-false handling as the vehicle save.
     */
    override suspend fun saveVisitDataRegistration(visitData: VisitData): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get Registration DAO
                val registrationDAO = appDatabase.registrationDao()

                // Save information
                registrationDAO.run {
                    insert(
                        entity = visitDataStorageMapper.mapToEntity(input = visitData)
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

    /**
     * Same IO dispatch and exception-to-false handling as the vehicle save.
     */
    override suspend fun saveAdditionalDataRegistration(additionalData: AdditionalData): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Get Registration DAO
                val registrationDAO = appDatabase.registrationDao()

                // Save information
                registrationDAO.run {
                    insert(
                        entity = additionalDataStorageMapper.mapToEntity(input = additionalData)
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

    /**
     * GlobalScope needs this opt-in; the launched job runs the DAO read on the IO dispatcher and
     * hands its result back by resuming the suspended collector.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override suspend fun getCurrentRegistration(idRegistration: Long): Flow<CompleteRegistration?> {
        // The query runs only when the flow is collected, not when this function is called, and
        // the flow emits exactly one value before completing; that value is null whenever
        // getComplete finds nothing for the id.
        return flow {
            emit(
                value = suspendCancellableCoroutine { continuation ->
                    GlobalScope.launch(context = Dispatchers.IO) {
                        // Get current information
                        val currentRegistration =
                            appDatabase.registrationDao().getComplete(idRegistration = idRegistration)

                        // Return stored information
                        continuation.resume(value = currentRegistration)
                    }
                }
            )
        }
    }

    /**
     * True means the update call returned without throwing; its result is not inspected, so an id
     * that matches no row still yields true.
     */
    override suspend fun markCurrentRegistrationAsCompleted(idRegistration: Long): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Update current information
                appDatabase.registrationDao().updateRegistrationAsComplete(idRegistration = idRegistration)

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

    /**
     * As with the update, true means only that the delete call did not throw, including when no
     * row has this id.
     */
    override suspend fun deleteCurrentRegistration(idRegistration: Long): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Delete current information
                appDatabase.registrationDao().deleteRegistrationBy(idRegistration = idRegistration)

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

}
