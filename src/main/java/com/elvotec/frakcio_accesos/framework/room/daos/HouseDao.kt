/*
 * Room DAO for houses. It offers a bulk upsert, a delete of one entity, and Flow reads of the
 * whole table or one house, all re-emitting when the house table changes.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.HouseStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HouseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(houses: List<HouseStorageEntity>)

    @Query("SELECT * FROM house")
    fun getAll(): Flow<List<HouseStorageEntity>>

    /**
     * Emits null while no house has houseId.
     */
    @Query("SELECT * FROM house h WHERE h.id = :houseId")
    fun getBy(houseId: Long): Flow<HouseStorageEntity?>

    @Delete
    suspend fun delete(house: HouseStorageEntity)
}
