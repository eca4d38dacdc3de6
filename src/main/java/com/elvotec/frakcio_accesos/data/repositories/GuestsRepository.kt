/*
 * Keeps the local guest database in step with the remote service, using the cache to remember when
 * guests were last synced. getGuests clears locally created guests, fetches the changes since the
 * stored sync date, writes them locally and then stores the current time as the next sync date.
 * downLoadImage saves a guest photo from the configured local service to a file and records that
 * file's path on the guest row. Most other members forward straight to the database source.
 * deleteGuests also drops the sync date, so the next sync asks for everything since the fallback
 * date.
 */
package com.elvotec.frakcio_accesos.data.repositories

import android.content.Context
import android.util.Log
import com.elvotec.frakcio_accesos.data.sources.CacheDataSource
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.utils.BitmapUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GuestsRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val dataBaseDataSource: DataBaseDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val cacheDataSource: CacheDataSource,
    private val bitmapUtils: BitmapUtils
) {

    /**
     * Emits one result for each result the remote source emits: Success carries the fetched guests
     * once they are stored locally, and Failure passes the remote or storage error through.
     */
    suspend fun getGuests(isNewUser: Boolean): Flow<ResultData<List<Guest>>> =
        withContext(Dispatchers.IO) {
            flow {
                // Locally created guests are removed before every fetch, so the remote list is
                // written without them.
                deleteCreatedGuests()
                val lastDate = getLastUpdatedDate()
                remoteDataSource.getGuests(lastDate).collect { result ->
                    when (result) {
                        is ResultData.Success -> {
                            val guests = result.value
                            try {
                                // A new user gets the whole list in one bulk save. Otherwise each
                                // guest is applied one at a time: a guest with status 3 is deleted
                                // and any other status is saved.
                                if (isNewUser) {
                                    saveGuests(guests)
                                } else {
                                    guests.map { guest ->
                                        if (guest.status == 3) deleteGuest(guest) else saveGuest(
                                            guest
                                        )
                                    }
                                }
                                // The sync date moves forward only after every write has
                                // succeeded. If a write throws, Failure is emitted and the old
                                // date is kept, so the next call asks for the same range again.
                                saveLastUpdatedDate(Calendar.getInstance().time)
                                emit(ResultData.Success(guests))
                            } catch (excep: Exception) {
                                emit(ResultData.Failure(excep))
                            }
                        }
                        is ResultData.Failure -> emit(result)
                    }
                }
            }
        }

    suspend fun downLoadImage(photoURL: String, type: PhotoType, guest: Guest): Flow<ResultData<String?>> =
        withContext(Dispatchers.IO) {
            flow {
                val serviceUrl = cacheDataSource.getConfigLocalService()?.urlLocalService
                // The photo goes to a file in the output directory named from the guest id and the
                // type; for example, guest 42 gives a name starting with "42_".
                remoteDataSource.downloadFile(
                    "$serviceUrl/img/guests/$photoURL",
                    bitmapUtils.createFile(bitmapUtils.getOutputDirectory(context), "${guest.id}_${type}")
                ).collect { result ->
                    when (result) {
                        is ResultData.Success -> result.value?.let { uri ->
                            Log.d(GuestsRepository::class.simpleName, "PATH_URI: $uri")
                            // Only face and identification photos are recorded on the guest. For
                            // any other type the row is still updated unchanged and the path is
                            // still emitted.
                            when (type) {
                                PhotoType.FACE -> guest.facePhotoCache = uri.path
                                PhotoType.IDENTIFICATION -> guest.idPhotoCache = uri.path
                                else -> {}
                            }
                            dataBaseDataSource.updateGuest(guest)
                            emit(ResultData.Success(uri.path))
                        }
                        is ResultData.Failure -> emit(ResultData.Failure(result.throwable))
                    }
                }
            }
        }

    val storedGuests: Flow<List<Guest>> get() {
        return dataBaseDataSource.getGuests()
    }

    suspend fun saveGuest(guest: Guest) =
        dataBaseDataSource.saveGuest(guest)

    private suspend fun saveGuests(guests: List<Guest>) =
        dataBaseDataSource.saveGuests(guests)

    fun getGuestsBy(name: String) = dataBaseDataSource.getGuestsBy(name)

    fun getGuestsBy(ids: List<Long>) = dataBaseDataSource.getGuestsBy(ids)

    fun getGuestBy(id: Long) = dataBaseDataSource.getGuestBy(id)

    private suspend fun deleteGuest(guest: Guest) =
        dataBaseDataSource.deleteGuest(guest)

    /**
     * Clearing the sync date as well makes the next getGuests fetch from the fallback date.
     */
    suspend fun deleteGuests() {
        dataBaseDataSource.deleteGuests()
        deleteLastUpdatedDate()
    }

    suspend fun deleteCreatedGuests() {
        dataBaseDataSource.deleteCreatedGuests()
    }

    private suspend fun saveLastUpdatedDate(date: Date) =
        cacheDataSource.saveGuestLastSyncDate(date)

    // Falls back to a fixed start date when no sync date has been stored yet
    private suspend fun getLastUpdatedDate() =
        cacheDataSource.getGuestLastSyncDate() ?: Date(946710000000L)

    private suspend fun deleteLastUpdatedDate() =
        cacheDataSource.deleteGuestLastSyncDate()

    /**
     * For each non-null last id, builds a guest with that id, the given name, status 3 and the
     * current time. It saves that guest, then re-emits what getGuestBy returns for the id.
     */
    suspend fun createNewGuest(name: String) =
        flow {
            dataBaseDataSource.getLastGuestId().collect { lastId ->
                Log.d("createNewGuest", lastId.toString())
                lastId?.let {
                    Guest(
                        it,
                        name,
                        "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        3,
                        Calendar.getInstance().time
                    ).also {
                        saveGuest(it)
                        getGuestBy(lastId).collect {
                            emit(it)
                        }
                    }
                }

            }
            // Null is emitted once the last-id flow completes, whether or not a guest was created.
            emit(null)
        }
}
