/*
 * Completes a suspended request from the older open-door call as a success by resuming its
 * continuation with ResultData.Success wrapping the server's BaseResponse.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OpenDoorOldSuccessResume(
    private val cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>,
    private val response: BaseResponse
) {
    /**
     * A continuation can be resumed only once, so each instance should be invoked a single time
     * per request.
     */
    operator fun invoke() {
        cancellableContinuation.resume(ResultData.Success(response))
    }
}
