/*
 * Defines the Room table PersonalDataEntity, which holds a person's name, id number and photo
 * strings tied to one registration row. Every field except the ids may be null.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key makes each registrationId refer to an existing RegistrationStorageEntity row,
 * and deleting that row deletes its personal data rows. The index on registrationId spares those
 * checks a full table scan.
 */
@Entity(
        tableName = "PersonalDataEntity",
        foreignKeys = [
            ForeignKey(
                    entity = RegistrationStorageEntity::class,
                    parentColumns = ["id"],
                    childColumns = ["registrationId"],
                    onDelete = ForeignKey.CASCADE)],
        indices = [Index("registrationId")])
/**
 * A default id of 0 lets Room generate the id on insert.
 */
data class PersonalDataStorageEntity(
        @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0,
        var registrationId : Long = 0,
        var guestId: Long? = null,
        var name: String? = null,
        var idNumber: String? = null,
        var facePhoto: String? = null,
        var identificationPhoto: String? = null
)
