/*
 * Pairs a waiting continuation with an exception so that calling resume later completes that
 * coroutine with a ResultData.Failure.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SendNotificationFailure constructor(
    private val continuation: CancellableContinuation<ResultData<out BaseResponse>>,
    private val exception: Exception
) {
    /**
     * Call at most once per continuation; a second resume throws IllegalStateException.
     */
    fun resume() {
        continuation.resume(ResultData.Failure(exception))
    }
}
