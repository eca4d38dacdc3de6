package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.ReasonStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ReasonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(reasons: List<ReasonStorageEntity>)

    @Query("SELECT * FROM reason")
    fun getAll(): Flow<List<ReasonStorageEntity>>

    /**
     * Single-row Flow keyed on reasonId; it re-emits whenever the reason table changes, not only
     * this row.
     */
    @Query("SELECT * FROM reason r WHERE r.id = :reasonId")
    fun getBy(reasonId: Long): Flow<ReasonStorageEntity>

    @Delete
    suspend fun delete(reason: ReasonStorageEntity)
}
