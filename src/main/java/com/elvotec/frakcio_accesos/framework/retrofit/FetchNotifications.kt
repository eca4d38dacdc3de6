/*
 * Requests a condominium's notifications from the service using the given token. It then resumes
 * the waiting continuation on the main dispatcher, with mapped notifications on success or the
 * caught exception as a failure.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.ResultData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RetrofitDataSource.fetchNotifications(
    token: String,
    condominiumId: Long,
    cancellableContinuation: CancellableContinuation<ResultData<List<Notification>?>>
) {
    try {
        val response = service.getNotifications(token, condominiumId)
        withContext(Dispatchers.Main) {
            cancellableContinuation.resume(ResultData.Success(notificationsNetworkMapper.mapFromEntityList(response.data)))
        }
    } catch (e: Exception) {
        // Errors from the request or from mapping reach here and are delivered as a Failure rather
        // than propagating.
        withContext(Dispatchers.Main) {
            cancellableContinuation.resume(ResultData.Failure(e))
        }
    }
}
