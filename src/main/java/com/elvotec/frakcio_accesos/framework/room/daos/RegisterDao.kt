/*
 * Room DAO for registers. Its Flow reads cover all rows, one id, or a set of registration types,
 * each re-emitting when the register table changes.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.RegisterStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RegisterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(registers: List<RegisterStorageEntity>)

    @Query("SELECT * FROM register")
    fun getAll(): Flow<List<RegisterStorageEntity>>

    /**
     * Returns a list, so an absent id gives an empty list.
     */
    @Query("SELECT * FROM register r WHERE r.id = :registerId")
    fun getBy(registerId: Long): Flow<List<RegisterStorageEntity>>

    /**
     * Matches any listed type: [1, 2] returns registers whose id_type_registration is 1 or 2. An
     * empty list returns none.
     */
    @Query("SELECT * FROM register r WHERE r.id_type_registration IN (:registrationTypes)")
    fun getBy(registrationTypes: List<Int>): Flow<List<RegisterStorageEntity>>

    @Delete
    suspend fun delete(registers: RegisterStorageEntity)

    /**
     * Removes every register.
     */
    @Query("DELETE FROM register")
    suspend fun deleteAll()
}
