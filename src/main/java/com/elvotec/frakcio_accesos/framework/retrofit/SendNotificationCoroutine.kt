/*
 * Sends a parcel notification message and resumes the waiting continuation on the main dispatcher,
 * either with the response in ResultData.Success or with the caught exception in
 * ResultData.Failure.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.requests.NotificationMessageRequest
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RetrofitDataSource.sendNotificationCoroutine(
    token: String,
    condominiumId: Long,
    notificationMessageRequest: NotificationMessageRequest,
    cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>
) {
    try {
        // Passes the request's properties by position, so idUnity is sent as the idHouse form
        // field.
        with(notificationMessageRequest){
            service.sendNotification(
                token,
                condominiumId,
                idParcel,
                idUnity,
                idResident,
                message
            )
        }.also {
            withContext(Dispatchers.Main){
                cancellableContinuation.resumeWith(runCatching { ResultData.Success(it) })
            }
        }
    }catch (exception: Exception){
        // Exceptions from the suspend call, such as network or HTTP errors, become a Failure
        // result instead of propagating to the caller.
        withContext(Dispatchers.Main){
            cancellableContinuation.resumeWith(runCatching { ResultData.Failure(exception) })
        }
    }
}
