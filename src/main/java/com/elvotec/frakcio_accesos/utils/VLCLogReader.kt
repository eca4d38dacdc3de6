package com.elvotec.frakcio_accesos.utils

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class VLCLogReader {

    interface OnLogListener {
        fun onLogCapture(line: String?)
    }

    companion object {

        //Getting the canonical name
        private val TAG = VLCLogReader::class.java.canonicalName

        //Our commands to clear and read the logs
        private val runClearCMD = arrayOf("logcat", "-c")
        /**
         * Only error-priority lines (*:E) whose text matches the regex libvlc are streamed from
         * logcat.
         */
        private val runCMD = arrayOf("logcat", "*:E", "-e", "libvlc")

        /**
         * Method to run on our thread
         *
         *
         * Executing the commands to clear and gets our logs. Running inputStream on the process to read the logs
         * When the log stream ends, it will leave the loop to close our logger
         */
        private fun readLogs(vlcLogReader: VLCLogReader) {
            val tag = TAG

            Log.v(tag, "Begin listening logger")
            try {

                //Executing the command to clear the logs
                Runtime.getRuntime().exec(runClearCMD)

                //Executing the command
                val process = Runtime.getRuntime().exec(runCMD)
                vlcLogReader.process = process

                //Running inputStream on the process to read the logs
                val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
                var line: String
                while (true) {
                    // readLine returns null only when the logcat process output ends, which is the
                    // sole way out of this loop.
                    line = bufferedReader.readLine() ?: break
                    // While paused, lines are still read and dropped rather than queued, so
                    // nothing captured during a pause is delivered later.
                    if (vlcLogReader.isRun) {
                        vlcLogReader.logListener?.onLogCapture(line)
                    }
                }

                //Closing everything
                bufferedReader.close()

                //Closing the logger process
                process.destroy()

            } catch (e: IOException) {
                e.printStackTrace()
            }

            Log.v(tag, "Exit listening logger")
        }
    }

    private var isRun: Boolean = true
    private var thread : Thread
    private var logListener : OnLogListener? = null
    @Volatile
    private var process : Process? = null
    /**
     * readLogs lives in the companion object, so the instance is passed in to reach isRun and
     * logListener.
     */
    private val runnable = Runnable { readLogs(this@VLCLogReader) }

    constructor() {
        thread = Thread(runnable)
    }

    constructor(listener : OnLogListener) {
        logListener = listener
        thread = Thread(runnable)
    }

    /**
     * A Thread can be started only once; a second call throws IllegalThreadStateException, so a
     * reader cannot be restarted after onStop.
     */
    fun onStart() {
        //Starting our runnable to start getting logs
        thread.start()
    }

    fun onResume() {
        //Resuming our logger to get logs again
        if (!isRun) {
            isRun = true
        }
    }

    fun onPause() {
        //Pausing our logger to stop getting logs
        isRun = false
    }

    fun onStop() {
        //Closing the logger and the thread associated to it
        onPause()
        // Clearing the listener stops delivery even while the read loop is still running.
        logListener = null
        process?.destroy()
        thread.interrupt()
    }
}
