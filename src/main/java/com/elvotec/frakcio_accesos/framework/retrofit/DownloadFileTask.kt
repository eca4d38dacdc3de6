/*
 * Copies a URL's bytes into a local file on the calling thread, then resumes the waiting
 * continuation on the main dispatcher with either the file or the caught exception.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import android.net.Uri
import android.util.Log
import com.elvotec.frakcio_accesos.domain.ResultData
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadFileTask(fileUrl: String, file: File, cancellableContinuation: CancellableContinuation<ResultData<Uri>>) {
    try {
        val url = URL(fileUrl)
        // This connection only feeds the length log; the bytes themselves are read through a
        // separate url.openStream() below.
        val connection = url.openConnection()
        connection.connect()

        // might be -1: server did not report the length
        Log.d("ANDRO_ASYNC", "Lenght of file: ${connection.contentLength}")
        // download the file
        val input: InputStream = BufferedInputStream(url.openStream())
        input.use {
            val output = FileOutputStream(file)
            output.use {
                val data = ByteArray(1024)
                var count: Int

                count = input.read(data)
                // read returns -1 at end of stream, and each pass writes only the count bytes just
                // read, so a final 300-byte chunk writes 300 bytes, not 1024.
                while (count != -1) {
                    output.write(data, 0, count)
                    count = input.read(data)
                }
                output.flush()
            }
        }
        withContext(Dispatchers.Main) { DownloadFileSuccess(cancellableContinuation, file)() }
    } catch (ex: Exception) {
        // Any exception, such as a malformed URL, a connect error or a write error, becomes a
        // failure result rather than escaping.
        withContext(Dispatchers.Main) { DownloadFileFailure(cancellableContinuation, ex)() }
    }
}
