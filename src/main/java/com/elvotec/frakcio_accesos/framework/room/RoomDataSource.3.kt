package com.elvotec.frakcio_accesos.framework.room

import android.util.Log
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.framework.room.mappers.GuestStorageMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Room-backed implementation of [DataBaseDataSource] for guest update, deletion and query
 * operations.
 */
class RoomDataSource(
    private val appDatabase: AppDataBase,
    private val guestStorageMapper: GuestStorageMapper
) : DataBaseDataSource {

    /**
     * Runs on Dispatchers.IO so callers may invoke it from the main thread. Any exception is
     * swallowed and reported only as false. True means the DAO call returned without throwing.
     */
    override suspend fun updateGuest(guest: Guest): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val guestDao = appDatabase.guestDao()
                val guestEntity = guestStorageMapper.mapToEntity(guest)

                guestDao.update(guestEntity)

                Log.i("Guest", "Information updated successfully")

                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun deleteGuest(guest: Guest): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val guestDao = appDatabase.guestDao()
                val guestEntity = guestStorageMapper.mapToEntity(guest)

                guestDao.delete(guestEntity)

                Log.i("Guest", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    override suspend fun deleteGuests(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val guestDao = appDatabase.guestDao()
                guestDao.deleteAll()

                Log.i("Guest", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Calls deleteAllCreated rather than deleteAll, so only the rows that DAO query selects are
     * removed. Returns false on any exception.
     */
    override suspend fun deleteCreatedGuests(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val guestDao = appDatabase.guestDao()
                guestDao.deleteAllCreated()

                Log.i("Guest", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Every list the DAO flow emits is mapped and re-emitted. Any exception from the DAO or the
     * mapper ends the stream after one empty list, so collectors never see the error.
     */
    override fun getGuests(): Flow<List<Guest>> = flow {
        try {
            val guestDao = appDatabase.guestDao()
            guestDao.getAll().collect {
                val guestEntities = guestStorageMapper.mapTo(it)
                emit(guestEntities)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(emptyList())
        }
    }


    /**
     * An empty ids list is passed to the DAO unchanged. Errors end the stream with one empty list,
     * as in getGuests.
     */
    override fun getGuestsBy(ids: List<Long>): Flow<List<Guest>> = flow {
        try {
            val guestDao = appDatabase.guestDao()
            guestDao.getBy(ids).collect {
                val guestEntities = guestStorageMapper.mapTo(it)
                emit(guestEntities)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(emptyList())
        }
    }

    override fun getGuestsBy(name: String): Flow<List<Guest>> = flow {
        try {
            val guestDao = appDatabase.guestDao()
            guestDao.getAllBy(name).collect {
                val guestEntities = guestStorageMapper.mapTo(it)
                emit(guestEntities)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(emptyList())
        }
    }


    /**
     * Unlike the list queries, a failure here emits nothing, so the flow simply completes and a
     * collector waiting for a first value gets none. A missing row arrives as null.
     */
    override fun getGuestBy(name: String): Flow<Guest?> = flow {
        try {
            val guestDao = appDatabase.guestDao()
            guestDao.getBy(name).collect {
                val guestEntity = it?.let { it1 -> guestStorageMapper.mapTo(it1) }
                emit(guestEntity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
