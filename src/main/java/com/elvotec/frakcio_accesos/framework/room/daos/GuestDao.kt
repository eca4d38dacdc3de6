/*
 * Room DAO for guests, written through suspend upserts and read through Flows that re-emit when
 * the guest table changes. Lookups cover the newest id, an id list, an exact name and a name
 * substring. Two bulk deletes are non-suspend and run on the calling thread.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvotec.frakcio_accesos.framework.room.entities.GuestStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GuestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(guests: List<GuestStorageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(guest: GuestStorageEntity)

    @Query("SELECT * FROM guest")
    fun getAll(): Flow<List<GuestStorageEntity>>

    /**
     * Sorts ids descending and keeps one, so it emits the largest stored id, or null when the
     * table is empty.
     */
    @Query("SELECT id FROM guest ORDER BY id DESC LIMIT 1")
    fun getLastId(): Flow<Long?>

    /**
     * An empty ids list becomes IN (), which matches no rows.
     */
    @Query("SELECT * FROM guest WHERE id IN (:ids)")
    fun getBy(ids: List<Long>): Flow<List<GuestStorageEntity>>

    @Query("SELECT * FROM guest WHERE name = :name")
    fun getBy(name: String): Flow<GuestStorageEntity?>

    /**
     * Substring match, so "an" finds both "Ana" and "Juan". SQLite LIKE ignores case for ASCII
     * letters, and any % or _ inside name acts as a wildcard.
     */
    @Query("SELECT * FROM guest WHERE name LIKE '%' || :name || '%'")
    fun getAllBy(name: String): Flow<List<GuestStorageEntity>>

    @Query("SELECT * FROM guest WHERE id = :id")
    fun getBy(id: Long): Flow<GuestStorageEntity?>

    /**
     * Removes only rows whose status is 3; deleteAll clears the whole table.
     */
    @Query("DELETE FROM guest WHERE status = 3")
    fun deleteAllCreated()

    /**
     * Clears every guest row regardless of status.
     */
    @Query("DELETE FROM guest")
    fun deleteAll()

    /**
     * Room finds the row by primary key; if no stored row has that key, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(guest: GuestStorageEntity)

    @Delete
    suspend fun delete(guest: GuestStorageEntity)
}
