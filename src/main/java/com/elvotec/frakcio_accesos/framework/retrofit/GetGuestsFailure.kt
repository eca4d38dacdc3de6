/*
 * Resumes a pending guest-list request with ResultData.Failure inside Result.success, so the
 * caller receives the exception as a value.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.ResultData
import kotlinx.coroutines.CancellableContinuation

fun getGuestsFailure(cancellableContinuation: CancellableContinuation<ResultData<List<Guest>>>, e: Exception) {
    cancellableContinuation.resumeWith(
        Result.success(
            ResultData.Failure(e)
        )
    )
}
