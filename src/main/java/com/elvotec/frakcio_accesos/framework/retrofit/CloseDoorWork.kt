/*
 * Asks the server to close one door and hands the outcome to a suspended caller. The request
 * carries the door's number and panel with the close command id. Any Exception thrown by the
 * request is caught and returned as Failure instead, and the caller is resumed on the main
 * dispatcher in both cases.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.DoorCommand
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CloseDoorWork(
    private val source: RetrofitDataSource,
    private val door: Door,
    private val cancellableContinuation: CancellableContinuation<ResultData<BaseResponse>>
) {

    suspend operator fun invoke() {
        try {
            // The command is always DoorCommand.CLOSE.id, so this class only ever sends a close
            // request.
            val response = source.fileService.activateDoor(
                door.doorNumber,
                door.doorPanel,
                DoorCommand.CLOSE.id
            )

            withContext(Dispatchers.Main) {
                cancellableContinuation.resume(ResultData.Success(response))
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                cancellableContinuation.resume(ResultData.Failure(e))
            }
        }
    }
}
