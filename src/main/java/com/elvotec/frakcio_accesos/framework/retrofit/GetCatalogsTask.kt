/*
 * Fetches a condominium's catalogs through the data source's service and answers through the given
 * continuation, with mapped domain catalogs on success or the caught exception on failure.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Catalogs
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.CatalogsResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RetrofitDataSource.getCatalogsTask(token: String, idCondominium: Long, cancellableContinuation: CancellableContinuation<ResultData<Catalogs>>) {
    try {
        val response: CatalogsResponse = service.catalogs(
            token, idCondominium
        )
        // Resumption happens on the main dispatcher, and failures are also sent as Result.success
        // holding ResultData.Failure, so the awaiting coroutine gets a value here, not a thrown
        // exception.
        withContext(Dispatchers.Main) {
            cancellableContinuation.resumeWith(
                Result.success(
                    ResultData.Success(catalogsNetworkMapper.mapFromEntity(response.data))
                )
            )
        }
    } catch (throwable: Exception) {
        withContext(Dispatchers.Main) {
            cancellableContinuation.resumeWith(
                Result.success(
                    ResultData.Failure(throwable)
                )
            )
        }
    }
}
