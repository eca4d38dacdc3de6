/*
 * Requests the vehicles for one date, sent as a DateRequest body, then resumes the caller's
 * continuation on the main dispatcher with either the mapped vehicle list or the caught exception.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.framework.retrofit.requests.DateRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.coroutines.resume

internal suspend inline fun RetrofitDataSource.fetchVehicles(
    date: Date,
    cancellableContinuation: CancellableContinuation<ResultData<List<Vehicle>>>
) {
    try {

        // The network call runs on whatever dispatcher the caller is using, and only the resume is
        // moved to Dispatchers.Main.
        val response = fileService.getVehicles(DateRequest(date))
        withContext(Dispatchers.Main) {
            cancellableContinuation.resume(
                ResultData.Success(
                    vehicleNetworkMapper.mapFromEntityList(
                        response.data
                    )
                )
            )
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            cancellableContinuation.resume(ResultData.Failure(e))
        }
    }
}
