/*
 * Room DAO for notifications. It supports bulk upserts, single or bulk deletes, and Flow reads by
 * id or by a set of service type values. Each Flow re-emits whenever the notification table
 * changes.
 */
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

    /**
     * REPLACE overwrites any stored notification whose key matches an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notifications: List<NotificationStorageEntity>)

    @Query("SELECT * FROM notification")
    fun getAll(): Flow<List<NotificationStorageEntity>>

    /**
     * Returns a list rather than a single row, so a missing id yields an empty list instead of
     * null.
     */
    @Query("SELECT * FROM notification n WHERE n.id = :notificationId")
    fun getBy(notificationId: Long): Flow<List<NotificationStorageEntity>>

    /**
     * Takes service type names, as the column stores them. An empty services list gives IN (),
     * which matches no rows.
     */
    @Query("SELECT * FROM notification n WHERE n.service_type_id IN (:services)")
    fun getBy(services: List<String>): Flow<List<NotificationStorageEntity>>

    @Delete
    suspend fun delete(notifications: NotificationStorageEntity)

    /**
     * Empties the whole table; delete removes only the row matching the given entity.
     */
    @Query("DELETE FROM notification")
    suspend fun deleteAll()
}
