/*
 * Completes a suspended registers request with failure, handing the exception to the caller as a
 * ResultData value instead of throwing it.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.domain.ResultData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun deliverRegistersFailure(
    cancellableContinuation: CancellableContinuation<ResultData<List<Register?>?>>,
    e: Exception
) {
    cancellableContinuation.resume(ResultData.Failure(e))
}
