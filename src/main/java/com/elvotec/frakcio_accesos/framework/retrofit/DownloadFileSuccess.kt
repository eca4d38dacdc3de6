/*
 * Resumes a coroutine that is waiting for a download with a Success that holds a file-scheme Uri
 * built from the given File. The file itself is not read or checked here.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import android.net.Uri
import com.elvotec.frakcio_accesos.domain.ResultData
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class DownloadFileSuccess(
    private val cancellableContinuation: CancellableContinuation<ResultData<Uri>>,
    private val file: File
) {

    operator fun invoke() {
        cancellableContinuation.resume(ResultData.Success(Uri.fromFile(file)))
    }
}
