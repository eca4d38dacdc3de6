/*
 * Keeps a local database copy of registers in step with the remote source. getRegisters clears the
 * stored registers on each remote result and saves any successful list before relaying it.
 * getRegistersBy reads that stored copy filtered by type, and openDoor passes remote door
 * responses straight through.
 */
package com.elvotec.frakcio_accesos.data.repositories

import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterRepository @Inject constructor(
    private val dataBaseDataSource: DataBaseDataSource,
    private val remoteDataSource: RemoteDataSource
) {

    suspend fun getRegisters(): Flow<ResultData<List<Register>>> {
        return withContext(Dispatchers.IO) {
            flow {

                // The local table is cleared for every remote emission, including a Failure, and
                // the delete's Boolean result is not checked.
                remoteDataSource.getRegisters().collect { data ->
                    deleteAllRegisters()
                    when (data) {
                        is ResultData.Success -> {
                            // Success is reported only when the database insert returns true;
                            // otherwise the caller gets a Failure with an empty message.
                            if (saveRegisters(data.value)) {
                                emit(ResultData.Success(data.value))
                            } else {
                                // No se ha insertado en la bd
                                emit(ResultData.Failure(Exception("")))

                            }
                        }
                        is ResultData.Failure -> {
                            // Remote failures are relayed unchanged.
                            emit(data)

                        }
                    }
                }

            }
        }
    }

    private suspend fun deleteAllRegisters(): Boolean {
        return dataBaseDataSource.deleteRegisters()
    }

    private suspend fun saveRegisters(registrations: List<Register>): Boolean {
        return dataBaseDataSource.saveRegisters(registrations)
    }

    /**
     * Reads only from the database, so it reflects whatever getRegisters last saved.
     */
    fun getRegistersBy(registrationTypes: List<Int>): Flow<List<Register>> {
        return dataBaseDataSource.getRegistersBy(registrationTypes)
    }

    suspend fun openDoor(door: Door): Flow<ResultData<BaseResponse>> {
        return withContext(Dispatchers.IO) {
            flow {
                // Each remote response is re-emitted as is, with nothing stored locally.
                remoteDataSource.openDoorOld(door).collect { data ->
                    emit(data)
                }
            }
        }
    }

}
