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
     * Only the first row is read (saves always use id 1); emits null until a row exists, and again
     * after it is deleted.
     */
    @Query("SELECT * FROM configurable_field")
    fun get(): Flow<ConfigurableFieldStorageEntity?>

    @Delete
    suspend fun delete(fields: ConfigurableFieldStorageEntity)
}
