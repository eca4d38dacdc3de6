/*
 * Extension on RoomDataSource that converts domain registers with registerStorageMapper and writes
 * them in one insertAll call. Failures are printed and reported as false instead of propagating.
 */
package com.elvotec.frakcio_accesos.framework.room

import android.util.Log
import com.elvotec.frakcio_accesos.domain.Register

@Suppress("TooGenericExceptionCaught")
suspend fun RoomDataSource.saveRegistersBlock(registers: List<Register>): Boolean {
    var success = true
    try {
        // Empty input performs no insert but still counts as success.
        if (registers.isNotEmpty()) {
            val entities = registerStorageMapper.mapToEntityList(registers)
            appDatabase.registerDao().insertAll(entities)
        }
        Log.i("Registers", "Information saved successfully")

    } catch (e: Exception) {
        e.printStackTrace()
        success = false
    }

    return success
}
