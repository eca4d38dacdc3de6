/*
 * Room DAO for vehicle brands. It provides a bulk upsert, a delete of one entity, and Flow reads
 * of all brands or a single brand by id. The Flows re-emit when the vehicle_brand table changes.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleBrandStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VehicleBrandDao {

    /**
     * REPLACE overwrites a stored brand with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vehicleBrands: List<VehicleBrandStorageEntity>)

    @Query("SELECT * FROM vehicle_brand")
    fun getAll(): Flow<List<VehicleBrandStorageEntity>>

    /**
     * The :vehicleBrandId placeholder must keep matching the parameter name; the column compared
     * is id.
     */
    @Query("SELECT * FROM vehicle_brand b WHERE b.id = :vehicleBrandId")
    fun getBy(vehicleBrandId: Long): Flow<VehicleBrandStorageEntity>

    /**
     * Removes the brand whose primary key matches the given entity.
     */
    @Delete
    suspend fun delete(vehicleBrand: VehicleBrandStorageEntity)
}
