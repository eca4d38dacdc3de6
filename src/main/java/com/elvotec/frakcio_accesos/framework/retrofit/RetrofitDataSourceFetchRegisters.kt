/*
 * Fetches the register list from fileService, maps its data to domain registers and resumes the
 * given continuation on the main dispatcher with the result.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.domain.ResultData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal suspend inline fun RetrofitDataSource.fetchRegisters(
    cancellableContinuation: CancellableContinuation<ResultData<List<Register>>>
) {
    try {

        val response = fileService.getRegisters()
        withContext(Dispatchers.Main) {
            // The mapping runs inside this main-dispatcher block, so a mapper exception reaches
            // the catch below and becomes a Failure instead of a Success.
            cancellableContinuation.resume(
                ResultData.Success(
                    registerNetworkMapper.mapFromEntityList(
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
