package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleTypeStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VehicleTypeDao {

    /**
     * REPLACE overwrites existing types that have the same key instead of aborting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vehicleTypes: List<VehicleTypeStorageEntity>)

    @Query("SELECT * FROM vehicle_type")
    fun getAll(): Flow<List<VehicleTypeStorageEntity>>

    /**
     * Single-row Flow keyed on vehicleTypeId, null while no such type is stored; it re-emits
     * whenever the vehicle_type table changes.
     */
    @Query("SELECT * FROM vehicle_type t WHERE t.id = :vehicleTypeId")
    fun getBy(vehicleTypeId: Long): Flow<VehicleTypeStorageEntity?>

    @Delete
    suspend fun delete(vehicleType: VehicleTypeStorageEntity)
}
