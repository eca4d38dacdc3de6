/*
 * Room DAO for the color table. Writes are suspend calls, and reads are Flows that Room re-queries
 * and re-emits whenever the color table changes.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.ColorStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ColorDao {

    /**
     * With REPLACE, an incoming row whose key already exists replaces the stored row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(colors: List<ColorStorageEntity>)

    @Query("SELECT * FROM color")
    fun getAll(): Flow<List<ColorStorageEntity>>

    /**
     * Single-row Flow keyed on colorId. It re-emits on any change to the color table, not only to
     * this row.
     */
    @Query("SELECT * FROM color c WHERE c.id = :colorId")
    fun getBy(colorId: Long): Flow<ColorStorageEntity>

    @Delete
    suspend fun delete(color: ColorStorageEntity)
}
