/*
 * Requests the details of one invitation read from a QR code, sending the token, condominium,
 * invitation id and a DateRequest. It then switches to the main dispatcher to pass either the
 * response or the caught Exception to the delivery helpers that complete the continuation.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.requests.DateRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun invitationInfoFromQr(
    source: RetrofitDataSource,
    tokenString: String,
    condominiumId: Long,
    invitationId: Long,
    dateRequest: DateRequest,
    cancellableContinuation: CancellableContinuation<ResultData<Invitation>>
) {
    try {
        val resultDataResponseInvitation =
            source.service.getInvitationInfoFromQR(tokenString, condominiumId, invitationId, dateRequest)
        withContext(Dispatchers.Main) {
            // Unlike the list fetches, mapping and resuming are left to the source's
            // deliverInvitation, which receives the raw response.
            source.deliverInvitation(cancellableContinuation, resultDataResponseInvitation)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            deliverInvitationError(cancellableContinuation, e)
        }
    }

}
