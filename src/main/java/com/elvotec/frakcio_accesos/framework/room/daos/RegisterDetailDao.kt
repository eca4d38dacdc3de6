package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.RegisterDetailStorageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface RegisterDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(registerDetail: RegisterDetailStorageEntity)

    @Query("SELECT * FROM register_detail")
    fun getAll(): Flow<List<RegisterDetailStorageEntity>>

    @Query("SELECT * FROM register_detail WHERE id = (:registerId)")
    fun getBy(registerId: Long): Flow<RegisterDetailStorageEntity>

    /**
     * Not suspend, unlike the other writes, so it runs on whatever thread calls it; deleteBy calls
     * it with the first row read.
     */
    @Delete
    fun delete(registerDetail: RegisterDetailStorageEntity)

    /**
     * Clears every detail row in one statement.
     */
    @Query("DELETE FROM register_detail")
    suspend fun deleteAll()

    suspend fun deleteBy(registrationId: Long) {
        delete(getBy(registrationId).first())
    }
}
