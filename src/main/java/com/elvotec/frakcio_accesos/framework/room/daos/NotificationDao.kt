package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.NotificationStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notifications: List<NotificationStorageEntity>)

    @Query("SELECT * FROM notifications")
    fun getAll(): Flow<List<NotificationStorageEntity>>

    /**
     * Returns a list even though it filters by notificationId, so no match gives an empty list,
     * not null.
     */
    @Query("SELECT * FROM notifications n WHERE n.notificationId = :notificationId")
    fun getBy(notificationId: Long): Flow<List<NotificationStorageEntity>>

    /**
     * An empty services list gives IN (), which matches no rows.
     */
    @Query("SELECT * FROM notifications n WHERE n.notificationServiceId IN (:services)")
    fun getBy(services: List<Long>): Flow<List<NotificationStorageEntity>>

    @Delete
    suspend fun delete(notifications: NotificationStorageEntity)

    @Query("DELETE FROM notifications")
    suspend fun deleteAll()
}
