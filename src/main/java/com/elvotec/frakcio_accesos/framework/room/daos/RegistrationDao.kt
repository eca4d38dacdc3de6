/*
 * Room DAO for a registration and its parts: personal, vehicle, visit and additional data. Each
 * part has its own insert returning a rowid. Reads are blocking calls keyed on id_registration.
 * The helper methods chain a getBy read with update or delete, so the registration must already be
 * stored when they are called.
 */
package com.elvotec.frakcio_accesos.framework.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.elvotec.frakcio_accesos.framework.room.entities.AdditionalDataStorageEntity
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.framework.room.entities.PersonalDataStorageEntity
import com.elvotec.frakcio_accesos.framework.room.entities.RegistrationStorageEntity
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleDataStorageEntity
import com.elvotec.frakcio_accesos.framework.room.entities.VisitDataStorageEntity

@Dao
interface RegistrationDao {

    /**
     * Returns the rowid of the written row. Under REPLACE, a clashing row is removed first, so the
     * rowid refers to the newly written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(registration: RegistrationStorageEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(personalData: PersonalDataStorageEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vehicleData: VehicleDataStorageEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(visitData: VisitDataStorageEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(additionalData: AdditionalDataStorageEntity): Long

    /**
     * Blocking, non-Flow read of a single registration.
     */
    @Query("SELECT * FROM registration WHERE id_registration = :registrationId")
    fun getBy(registrationId: Long): RegistrationStorageEntity

    @Transaction
    @Query("SELECT * FROM registration WHERE id_registration = :registrationId")
    fun getCompleteRegistrationBy(registrationId: Long): CompleteRegistration

    /**
     * Matches the stored row by primary key and overwrites all of its columns with the entity's
     * values.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(registration: RegistrationStorageEntity)

    @Delete
    suspend fun delete(registration: RegistrationStorageEntity)

    /**
     * Read-modify-write without a transaction: fetches the row, sets isCompleted, and writes the
     * whole entity back by primary key.
     */
    suspend fun updateRegistrationAsComplete(registrationId: Long) {
        // Inside apply, this is the fetched entity, so the same object gets isCompleted set and is
        // passed to update.
        getBy(registrationId).apply {
            isCompleted = true
            update(this)
        }
    }

    suspend fun deleteRegistrationBy(registrationId: Long) {
        delete(getBy(registrationId))
    }
}
