/*
 * Resumes a pending guest-list request with a success result, converting the response's data list
 * into domain guests through the data source's guestNetworkMapper before handing it back.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.GuestsResponse
import kotlinx.coroutines.CancellableContinuation

fun RetrofitDataSource.getGuestsSuccess(
    cancellableContinuation: CancellableContinuation<ResultData<List<Guest>>>,
    response: GuestsResponse
) {
    cancellableContinuation.resumeWith(
        Result.success(
            ResultData.Success(guestNetworkMapper.mapFromEntityList(response.data))
        )
    )
}
