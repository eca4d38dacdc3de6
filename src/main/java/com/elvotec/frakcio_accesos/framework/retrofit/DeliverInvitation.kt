/*
 * Completes a suspended invitation request successfully by mapping the response's data into a
 * domain Invitation and resuming the waiting caller with it.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.InvitationResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun RetrofitDataSource.deliverInvitation(
    cancellableContinuation: CancellableContinuation<ResultData<Invitation>>,
    response: InvitationResponse
) {
    // Mapping runs before resume, so an exception from the mapper propagates to the caller and the
    // continuation stays unresumed.
    cancellableContinuation.resume(ResultData.Success(invitationNetworkMapper.mapFromEntity(response.data)))
}
