/*
 * Room DAO for photos linked to a registration id and tagged with a PhotoType. deleteBy combines a
 * blocking lookup with a delete to remove one photo by registration and type.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.framework.room.entities.PhotoStorageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PhotoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(photo: PhotoStorageEntity)

    @Query("SELECT * FROM photo p WHERE p.registration_id = :registrationId")
    fun getAllBy(registrationId: Long): Flow<List<PhotoStorageEntity>>

    /**
     * Plain return type rather than a Flow, so it runs the query once on the calling thread.
     */
    @Query("SELECT * FROM photo WHERE registration_id = :registrationId AND type = :photoType")
    fun getBy(registrationId: Long, photoType: PhotoType): PhotoStorageEntity

    @Query("SELECT * FROM photo")
    fun getAll(): Flow<List<PhotoStorageEntity>>

    @Delete
    suspend fun delete(photo: PhotoStorageEntity)

    /**
     * Fetches the photo for that registration and type, then hands the fetched entity to delete,
     * which matches it by primary key.
     */
    suspend fun deleteBy(registrationId: Long, photoType: PhotoType) {
        delete(getBy(registrationId, photoType))
    }
}
