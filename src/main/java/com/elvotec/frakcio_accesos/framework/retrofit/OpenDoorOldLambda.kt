/*
 * Calls the older open-door endpoint for one door and hands the outcome back to the coroutine
 * suspended on the continuation. invoke sends the request, then switches to the main dispatcher
 * and resumes through OpenDoorOldSuccessResume with the response or OpenDoorOldFailureResume with
 * any exception.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenDoorOldLambda(
    private val dataSource: RetrofitDataSource,
    private val door: Door,
    private val cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>
) {
    suspend operator fun invoke() {
        try {
            // Unlike the newer request, no command id is sent; the door is identified only by its
            // number and panel.
            val response = dataSource.fileService.openDoorOld(door.doorNumber, door.doorPanel)
            withContext(Dispatchers.Main) {
                OpenDoorOldSuccessResume(cancellableContinuation, response).invoke()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                OpenDoorOldFailureResume(
                    cancellableContinuation,
                    e
                ).invoke()
            }
        }
    }
}
