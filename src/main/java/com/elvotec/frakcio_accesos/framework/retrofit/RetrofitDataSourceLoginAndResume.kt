/*
 * Logs a user in with email and password through service, not fileService, maps the response data
 * to a domain User and resumes the continuation on the main dispatcher with a Success or a
 * Failure.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.User
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal suspend inline fun RetrofitDataSource.loginAndResume(
    email: String,
    password: String,
    cancellableContinuation: CancellableContinuation<ResultData<User>>
) {
    try {

        val response = service.login(email, password)
        withContext(Dispatchers.Main) {
            cancellableContinuation.resume(
                ResultData.Success(
                    userNetworkMapper.mapFromEntity(
                        response.data
                    )
                )
            )
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            // Errors resume the continuation instead of being thrown, so the caller gets a
            // ResultData on both paths.
            cancellableContinuation.resume(ResultData.Failure(e))
        }
    }
}
