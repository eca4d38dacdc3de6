/*
 * Turns a one-shot file download into a single flow emission: the collector gets one ResultData
 * once the background task resumes the suspended call.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import android.net.Uri
import com.elvotec.frakcio_accesos.domain.ResultData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun downloadFileFlow(
    flow: FlowCollector<ResultData<Uri>>,
    fileUrl: String,
    file: File
) {
    flow.emit(
        suspendCancellableCoroutine<ResultData<Uri>> {
            // The IO job is handed the continuation and must resume it exactly once, with success
            // or failure.
            GlobalScope.launch(Dispatchers.IO) { downloadFileTask(fileUrl, file, it) }
        }
    )
}
