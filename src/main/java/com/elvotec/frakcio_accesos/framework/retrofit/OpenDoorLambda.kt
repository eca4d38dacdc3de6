/*
 * Sends an open command for one door to the remote service and hands the outcome back to the
 * coroutine suspended on the continuation. invoke passes the door number, panel and the OPEN
 * command id to the file service. It then switches to the main dispatcher and resumes through
 * OpenDoorSuccessResume with the response, or through OpenDoorFailureResume with any exception
 * caught.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.DoorCommand
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenDoorLambda(
    private val dataSource: RetrofitDataSource,
    private val door: Door,
    private val cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>
) {
    suspend operator fun invoke() {
        try {
            val response = dataSource.fileService.activateDoor(door.doorNumber, door.doorPanel, DoorCommand.OPEN.id)
            withContext(Dispatchers.Main) {
                OpenDoorSuccessResume(cancellableContinuation, response).invoke()
            }
        } catch (e: Exception) {
            // Failures are also delivered on the main dispatcher, so the caller resumes on the
            // same thread whichever branch runs.
            withContext(Dispatchers.Main) {
                OpenDoorFailureResume(
                    cancellableContinuation,
                    e
                ).invoke()
            }
        }
    }
}
