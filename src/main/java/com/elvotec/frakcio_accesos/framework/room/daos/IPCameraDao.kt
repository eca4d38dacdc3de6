/*
 * Room DAO for IP cameras. Every read is returned sorted by the order column, so callers receive
 * cameras already in display sequence.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.IPCameraStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface IPCameraDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(cameras: List<IPCameraStorageEntity>)

    /**
     * The backticks are needed because order is an SQL keyword. Rows come back by ascending order
     * value.
     */
    @Query("SELECT * FROM ip_camera ORDER BY `order` ASC")
    fun getAll(): Flow<List<IPCameraStorageEntity>>

    /**
     * Filters by idTypeCamera and keeps the same ascending order.
     */
    @Query("SELECT * FROM ip_camera c WHERE c.idTypeCamera = :idTypeCamera ORDER BY `order` ASC")
    fun getBy(idTypeCamera: Long): Flow<List<IPCameraStorageEntity>>

    @Delete
    suspend fun delete(cameras: IPCameraStorageEntity)

    /**
     * Removes every camera; delete removes only the one row matching the given entity's key.
     */
    @Query("DELETE FROM ip_camera")
    suspend fun deleteAll()
}
