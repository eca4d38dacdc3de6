/*
 * Room DAO for vehicles. It offers single and bulk upserts, a delete by entity, and Flow reads of
 * the whole table or one vehicle looked up by plates.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VehicleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(guests: List<VehicleStorageEntity>)

    /**
     * REPLACE overwrites a stored vehicle with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(guest: VehicleStorageEntity)

    @Query("SELECT * FROM vehicle")
    fun getAll(): Flow<List<VehicleStorageEntity>>

    /**
     * Exact match on plates. As a single-row Flow, it yields one row even if several vehicles
     * share the same plates.
     */
    @Query("SELECT * FROM vehicle v WHERE v.plates = :plates")
    fun getBy(plates: String): Flow<VehicleStorageEntity>

    @Delete
    suspend fun delete(guest: VehicleStorageEntity)
}
