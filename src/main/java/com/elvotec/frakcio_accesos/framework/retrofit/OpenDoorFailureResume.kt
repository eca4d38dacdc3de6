/*
 * Completes a suspended open-door request as a failure by resuming its continuation with
 * ResultData.Failure wrapping the exception thrown by the remote call.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OpenDoorFailureResume(
    private val cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>,
    private val e: Exception
) {
    operator fun invoke() {
        cancellableContinuation.resume(ResultData.Failure(e))
    }
}
