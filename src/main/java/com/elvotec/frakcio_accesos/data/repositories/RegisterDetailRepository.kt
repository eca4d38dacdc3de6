/*
 * Loads a register's detail from a local database source and a remote source, and sends a
 * check-out to the remote source, exposing each as a cold flow of ResultData. For the detail,
 * stored data comes first. The remote result is then written to the database before it is emitted.
 * Nothing runs until the returned flow is collected.
 */
package com.elvotec.frakcio_accesos.data.repositories

import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterDetailRepository @Inject constructor(
    private val dataBaseDataSource: DataBaseDataSource,
    private val remoteDataSource: RemoteDataSource
) {

    // Emits the locally stored detail first, then the remote one once it has been saved.
    suspend fun getRegisterDetail(registerId: Long): Flow<ResultData<RegisterDetail?>> =
        withContext(Dispatchers.IO) {
            flow {
                // Null database results are skipped. The remote fetch begins only after this
                // database flow completes.
                dataBaseDataSource.getRegisterDetail(registerId).collect { result ->
                    result?.let {
                        emit(ResultData.Success(it))
                    }
                }

                remoteDataSource.getRegisterDetail(registerId).collect { result ->
                    when (result) {
                        is ResultData.Success -> {
                            // A remote success whose value is null emits nothing.
                            result.value?.let { registerDetail ->
                                if (saveRegisterDetail(registerDetail)) {
                                    emit(ResultData.Success(registerDetail))
                                } else {
                                    emit(ResultData.Failure(Exception("")))
                                }
                            }
                        }
                        is ResultData.Failure -> {
                            // Remote failures pass through unchanged.
                            emit(result)
                        }
                    }
                }
            }
        }

    /**
     * Returns the database source's result, which decides between Success and Failure above.
     */
    private suspend fun saveRegisterDetail(registerDetail: RegisterDetail) =
        dataBaseDataSource.saveRegisterDetail(registerDetail)

    suspend fun checkOut(registerId: Long): Flow<ResultData<BaseResponse>> = withContext(Dispatchers.IO) {
        flow<ResultData<BaseResponse>> {
            remoteDataSource.checkOut(registerId).collect { result ->
                when (result) {
                    is ResultData.Success -> {
                        // The success value is rewrapped as the declared BaseResponse type, while
                        // failures are forwarded as they are.
                        emit(ResultData.Success(result.value))
                    }

                    is ResultData.Failure -> {
                        emit(result)
                    }
                }
            }
        }
    }
}
