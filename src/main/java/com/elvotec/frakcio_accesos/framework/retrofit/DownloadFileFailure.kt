/*
 * Resumes a coroutine that is waiting for a Uri with a Failure that wraps the stored exception. It
 * does no I/O and switches no thread.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import android.net.Uri
import com.elvotec.frakcio_accesos.domain.ResultData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class DownloadFileFailure (
    private val cancellableContinuation: CancellableContinuation<ResultData<Uri>>,
    private val e: Exception
){

    operator fun invoke() {
        cancellableContinuation.resume(ResultData.Failure(e))
    }
}
