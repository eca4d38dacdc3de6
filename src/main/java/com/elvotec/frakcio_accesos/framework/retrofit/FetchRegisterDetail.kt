/*
 * Requests the detail of one register through the file service. It then resumes the waiting
 * continuation on the main dispatcher, with the mapped detail on success or the caught exception
 * as a failure.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.domain.ResultData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal suspend fun RetrofitDataSource.fetchRegisterDetail(
    registerId: Long,
    cancellableContinuation: CancellableContinuation<ResultData<RegisterDetail?>>
) {
    try {
        val response = fileService.getRegisterDetail(registerId)
        withContext(Dispatchers.Main) {
            // Null data still counts as success: the caller gets Success(null) rather than a
            // Failure and must handle a missing detail itself.
            response.data?.let {
                cancellableContinuation.resume(ResultData.Success(registerDetailNetworkMapper.mapFromEntity(it)))
            } ?: cancellableContinuation.resume(ResultData.Success(null))
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            cancellableContinuation.resume(ResultData.Failure(e))
        }
    }
}
