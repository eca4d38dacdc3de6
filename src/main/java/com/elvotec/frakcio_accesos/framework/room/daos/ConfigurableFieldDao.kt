package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.ConfigurableFieldStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ConfigurableFieldDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(fields: ConfigurableFieldStorageEntity)

    /**
     * Only the row with id 1 is ever read; emits null until such a row exists, and again after it
     * is deleted.
     */
    @Query("SELECT * FROM ConfigurableFieldStorageEntity WHERE id = 1")
    fun get(): Flow<ConfigurableFieldStorageEntity?>

    @Delete
    suspend fun delete(fields: ConfigurableFieldStorageEntity)
}
