/*
 * Resumes a validation continuation with a ResultData.Failure holding the exception, so the
 * waiting caller receives the error as a value.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse

import kotlinx.coroutines.CancellableContinuation

internal fun validateUserFailure(
    cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>,
    it: Exception
) {
    cancellableContinuation.resumeWith(runCatching { ResultData.Failure(it) })
}
