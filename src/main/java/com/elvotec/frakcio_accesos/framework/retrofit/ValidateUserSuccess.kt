/*
 * Resumes a validation continuation with the service response wrapped in ResultData.Success, and
 * the coroutine wrapper calls it on the main dispatcher.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse

import kotlinx.coroutines.CancellableContinuation

internal fun validateUserSuccess(
    cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>,
    response: BaseResponse
) {
    cancellableContinuation.resumeWith(runCatching { ResultData.Success(response) })
}
