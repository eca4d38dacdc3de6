/*
 * Room DAO for residents. The full list comes back as ResidentHouse values built inside a
 * transaction, while per-house and per-id reads return plain resident entities. Every read is a
 * Flow that re-emits when the underlying tables change.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentHouse
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ResidentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(residents: List<ResidentStorageEntity>)

    @Transaction
    @Query("SELECT * FROM resident")
    fun getAll(): Flow<List<ResidentHouse>>

    /**
     * Residents of one house, sorted alphabetically by name.
     */
    @Query("SELECT * FROM resident r WHERE r.id_house = :houseId ORDER BY name ASC")
    fun getByHouseId(houseId: Long): Flow<List<ResidentStorageEntity>>

    /**
     * Keyed on id_resident. It re-emits on any change to the resident table.
     */
    @Query("SELECT * FROM resident r WHERE r.id_resident = :residentId")
    fun getById(residentId: Long): Flow<ResidentStorageEntity>

    @Delete
    suspend fun delete(resident: ResidentStorageEntity)
}
