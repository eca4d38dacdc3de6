/*
 * Fetches the guests for one date through fileService and passes the outcome to the success or
 * failure handler on the main dispatcher, where the given continuation is completed.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.requests.DateRequest
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RetrofitDataSource.loadGuests(
    date: Date,
    cancellableContinuation: CancellableContinuation<ResultData<List<Guest>>>
) {
    // Any Exception from the request, or from the success handler itself, lands in the failure
    // branch.
    try {
        val result = fileService.getGuests(DateRequest(date))
        // Both handlers run on Dispatchers.Main rather than the caller's context.
        withContext(Dispatchers.Main) {
            getGuestsSuccess(cancellableContinuation, result)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            getGuestsFailure(cancellableContinuation, e)
        }
    }
}
