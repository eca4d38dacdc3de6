/*
 * Reads one complete registration by id through the registration DAO and delivers it to a
 * suspended caller by resuming the given continuation on the main dispatcher.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal suspend fun RoomDataSource.loadCurrentRegistration(
    idRegistration: Long,
    cancellableContinuation: CancellableContinuation<CompleteRegistration?>
) {
    try {
        val registration = appDatabase.registrationDao().getCompleteRegistrationBy(idRegistration)

        withContext(Dispatchers.Main) {
            // A continuation may be resumed only once, so each path here resumes it a single time.
            cancellableContinuation.resume(registration)
        }

    } catch (exception : Exception) {
        exception.printStackTrace()
        // On failure the waiting caller is resumed with no registration
        withContext(Dispatchers.Main) {
            cancellableContinuation.resume(null)
        }
    }
}
