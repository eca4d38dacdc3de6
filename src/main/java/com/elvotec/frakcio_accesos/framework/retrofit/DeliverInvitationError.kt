/*
 * Completes a suspended invitation request with a failure, handing the exception to the waiting
 * caller as a ResultData.Failure value instead of throwing it.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.ResultData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun deliverInvitationError(
    cancellableContinuation: CancellableContinuation<ResultData<Invitation>>,
    e: Exception
) {
    cancellableContinuation.resume(ResultData.Failure(e))
}
