/*
 * Keeps notifications in step between the remote service, the local database and a cache.
 * getNotifications fetches from the remote source, replaces the stored list in the database and
 * emits the outcome. The database copy can then be queried by service type through
 * getNotificationBy. A separate single "current" notification is saved, read and cleared through
 * the cache source. sendNotificationMessage only forwards results from the remote source.
 */
package com.elvotec.frakcio_accesos.data.repositories

import com.elvotec.frakcio_accesos.data.sources.CacheDataSource
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.ServiceType
import com.elvotec.frakcio_accesos.framework.retrofit.requests.NotificationMessageRequest
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotificationsRepository @Inject constructor(
    private val dataBaseDataSource: DataBaseDataSource,
    internal val remoteDataSource: RemoteDataSource,
    private val cacheDataSource: CacheDataSource
) {

    /**
     * Each emission from the remote source first clears all stored notifications. A Success is
     * then saved and re-emitted only if the save reports true, and a remote Failure is passed on
     * unchanged, so after a failed fetch the database holds no notifications.
     */
    suspend fun getNotifications(token: String, idCondominium: Long): Flow<ResultData<List<Notification>>> =
        withContext(Dispatchers.IO) {
            flow{
                remoteDataSource.getNotifications(token, idCondominium).collect { data ->
                    deleteAllNotifications()
                    when (data) {
                        is ResultData.Success -> {
                            val notificationDeferred = data.value
                            // When the save returns false, takeIf yields null and the elvis branch
                            // emits a Failure wrapping a new Exception, so callers never receive
                            // data that was not stored.
                            saveNotifications(notificationDeferred)
                                .takeIf{ it }
                                ?.let {
                                    emit(ResultData.Success(notificationDeferred))
                                }
                                ?: run{
                                    emit(ResultData.Failure(Exception("")))
                                }
                        }
                        is ResultData.Failure -> {
                            emit(data)
                        }
                    }
                }
            }
        }

    private suspend fun deleteAllNotifications() =
        dataBaseDataSource.deleteNotifications()

    private suspend fun saveNotifications(notifications: List<Notification>): Boolean =
        dataBaseDataSource.saveNotifications(notifications)

    /**
     * Writes to the cache as the current notification, not to the database table that
     * saveNotifications fills.
     */
    suspend fun saveNotification(notification: Notification): Boolean =
        cacheDataSource.saveCurrentNotification(notification)

    suspend fun getCurrentNotification(): Flow<Notification?> =
        cacheDataSource.getCurrentNotification()

    suspend fun deleteCurrentNotification(): Boolean =
        cacheDataSource.deleteCurrentNotification()

    /**
     * Not suspending: it returns the database flow directly, so filtering by service types is left
     * to the database source.
     */
    fun getNotificationBy(services: List<ServiceType>): Flow<List<Notification>> =
        dataBaseDataSource.getNotificationBy(services)

    /**
     * A Success is re-emitted as a new Success around the same value, and a Failure is emitted as
     * is.
     */
    suspend fun sendNotificationMessage(token: String, idCondominium: Long, request: NotificationMessageRequest) =
        withContext(Dispatchers.IO) {
            flow<ResultData<BaseResponse>>{
                remoteDataSource.sendNotification(token, idCondominium, request).collect { data ->
                    when(data){
                        is ResultData.Success -> emit(ResultData.Success(data.value))
                        is ResultData.Failure -> emit(data)
                    }
                }
            }
        }
}
