/*
 * Sends the check-out request for one register id and passes the result to a suspended caller. A
 * response becomes Success and any thrown Exception becomes Failure, and both are resumed on the
 * main dispatcher.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckOutWork(
    private val source: RetrofitDataSource,
    private val registerId: Long,
    private val cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>
) {

    suspend operator fun invoke() {
        try {
            // Any Exception from the request lands in the catch block, so the caller always gets a
            // ResultData and never a thrown error.
            val response = source.fileService.checkOut(registerId)

            withContext(Dispatchers.Main) {
                // A continuation may be resumed only once, so each instance should be invoked
                // once.
                cancellableContinuation.resume(ResultData.Success(response))
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                cancellableContinuation.resume(ResultData.Failure(e))
            }
        }
    }
}
