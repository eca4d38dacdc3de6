/*
 * Posts a QR value for validation and resumes the waiting continuation on the main dispatcher
 * through validateUserSuccess or validateUserFailure.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RetrofitDataSource.validateUserCoroutine(
    token: String,
    idCondominium: Long,
    qrValue: String,
    cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>
) {
    try {
        service.validateUser(
            token,
            idCondominium,
            qrValue
        ).also {
            withContext(Dispatchers.Main){
                validateUserSuccess(cancellableContinuation, it)
            }
        }
    }catch (exception: Exception){
        // Exceptions thrown by the suspend call, such as network or HTTP errors, become a Failure
        // result instead of propagating.
        withContext(Dispatchers.Main){
            validateUserFailure(cancellableContinuation, exception)
        }
    }
}
