package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.DoorStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DoorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(doors: List<DoorStorageEntity>)

    @Query("SELECT * FROM door")
    fun getAll(): Flow<List<DoorStorageEntity>>

    /**
     * Matches on doorType rather than a key; the single-item Flow yields one row even when several
     * doors share a type, and null when none has it.
     */
    @Query("SELECT * FROM door d WHERE d.door_type = :doorType")
    fun getBy(doorType: Int): Flow<DoorStorageEntity?>

    @Delete
    suspend fun delete(door: DoorStorageEntity)
}
