/*
 * Requests one invitation's details for a condominium and date using the given token, then
 * completes the continuation on the main dispatcher with either the mapped Invitation or the
 * caught exception, both wrapped in ResultData.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.requests.DateRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The body is the try/catch expression itself, so the function returns whatever the chosen
 * withContext block yields.
 */
suspend fun RetrofitDataSource.loadInvitationInfo(
    token: String,
    condominiumId: Long,
    invitationId: Long,
    date: DateRequest,
    cancellableContinuation: CancellableContinuation<ResultData<Invitation>>
) = try {
    // The date arrives already wrapped as a DateRequest, unlike loadGuests, which builds one from
    // a Date.
    val response = service.getInvitationInfo(token, condominiumId, invitationId, date)
    withContext(Dispatchers.Main) {
        cancellableContinuation.resume(ResultData.Success(invitationNetworkMapper.mapFromEntity(response.data)))
    }
} catch (e: Exception) {
    withContext(Dispatchers.Main) {
        cancellableContinuation.resume(ResultData.Failure(e))
    }
}
