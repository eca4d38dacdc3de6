/*
 * Completes a suspended registers request successfully: the response's data list is mapped into
 * domain registers and passed to the waiting continuation.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.RegisterResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun RetrofitDataSource.deliverRegisters(
    cancellableContinuation: CancellableContinuation<ResultData<List<Register?>?>>,
    response: RegisterResponse
) {
    // A continuation resumes only once, so this must not be paired with deliverRegistersFailure
    // for the same request.
    cancellableContinuation.resume(
        ResultData.Success(
            registerNetworkMapper.mapFromEntityList(
                response.data
            )
        )
    )
}
