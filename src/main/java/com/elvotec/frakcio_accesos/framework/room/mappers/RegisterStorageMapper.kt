/*
 * Converts between the stored register row and the domain Register in both directions, passing
 * most fields across unchanged. Only the entrance moment changes form: epoch milliseconds in
 * storage and a Date in the domain. The list methods run the single-item conversions over each
 * element, keeping order and size, so an empty list gives an empty list.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.framework.room.entities.RegisterStorageEntity
import java.util.Date
import javax.inject.Inject

class RegisterStorageMapper
@Inject constructor(): EntityMapper<RegisterStorageEntity, Register> {

    override fun mapFromEntity(entity: RegisterStorageEntity): Register {
        // A missing entrance stays null instead of becoming a Date at epoch zero, and a stored
        // 1500 becomes a Date 1.5 seconds after the epoch.
        return Register(
            id = entity.id,
            guestName = entity.guestName,
            plates = entity.plates,
            entrance = entity.entrance?.let { Date(it) },
            idTypeRegistration = entity.idTypeRegistration,
            faceThumbnail = entity.faceThumbnail
        )
    }

    override fun mapToEntity(domainModel: Register): RegisterStorageEntity {
        // Date.time returns the millisecond count, so an entrance read as 1500 is written back as
        // 1500.
        return RegisterStorageEntity(
            id = domainModel.id,
            guestName = domainModel.guestName,
            plates = domainModel.plates,
            entrance = domainModel.entrance?.time,
            idTypeRegistration = domainModel.idTypeRegistration,
            faceThumbnail = domainModel.faceThumbnail
        )
    }

    override fun mapFromEntityList(entities: List<RegisterStorageEntity>): List<Register> =
        entities.map { mapFromEntity(it) }

    override fun mapToEntityList(domainModels: List<Register>): List<RegisterStorageEntity> =
        domainModels.map { mapToEntity(it) }
}
