/*
 * Room DAO for notification types. Suspend writes replace or remove rows, and Flow reads re-emit
 * when the notification_type table changes.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.NotificationTypeStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationTypeDao {

    /**
     * REPLACE turns an insert with an existing key into an overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(types: List<NotificationTypeStorageEntity>)

    @Query("SELECT * FROM notification_type")
    fun getAll(): Flow<List<NotificationTypeStorageEntity>>

    /**
     * Returns a list, so an unknown id yields an empty list rather than null.
     */
    @Query("SELECT * FROM notification_type n WHERE n.id = :notificationTypeId")
    fun getBy(notificationTypeId: Long): Flow<List<NotificationTypeStorageEntity>>

    @Delete
    suspend fun delete(types: NotificationTypeStorageEntity)

    /**
     * Removes all types in one statement.
     */
    @Query("DELETE FROM notification_type")
    suspend fun deleteAll()
}
