package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationResidentHouse
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface InvitationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(invitations: List<InvitationStorageEntity>)

    /**
     * Reads return InvitationResidentHouse while inserts take InvitationStorageEntity, so the read
     * type's fields must match the invitation columns.
     */
    @Query("SELECT * FROM invitation")
    fun getAll(): Flow<List<InvitationResidentHouse>>

    @Query("DELETE FROM invitation")
    suspend fun deleteAll()
}
