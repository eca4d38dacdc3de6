/*
 * Completes a suspended registration-saving request as a success by resuming its continuation with
 * ResultData.Success wrapping the BaseResponse returned by the remote service.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SaveRegistrationSuccessResume(
    private val cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>,
    private val response: BaseResponse
) {
    operator fun invoke() {
        cancellableContinuation.resume(ResultData.Success(response))
    }
}
