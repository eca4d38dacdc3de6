package com.elvotec.frakcio_accesos.data.repositories

import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.domain.Door
import javax.inject.Inject

/**
 * Door management commands: open sends command 1 and close command 0 to the door's panel.
 */
class DoorsRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {

    suspend fun openDoor(door: Door) = remoteDataSource.openDoor(door)

    suspend fun closeDoor(door: Door) = remoteDataSource.closeDoor(door)
}
