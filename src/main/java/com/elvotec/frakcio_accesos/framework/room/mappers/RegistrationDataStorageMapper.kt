/*
 * Translates registration records between the storage entity and the domain RegistrationData. The
 * registration type, invitation id and the completed and sync flags pass across as they are, so
 * the two directions are field-for-field inverses.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.RegistrationData
import com.elvotec.frakcio_accesos.framework.room.entities.RegistrationStorageEntity
import javax.inject.Inject

class RegistrationDataStorageMapper
@Inject constructor() : EntityMapper<RegistrationStorageEntity, RegistrationData> {

    override fun mapFromEntity(entity: RegistrationStorageEntity): RegistrationData {
        return RegistrationData(
            registrationType = entity.registrationType,
            invitationId = entity.invitationId,
            isCompleted = entity.isCompleted,
            isSync = entity.isSync
        )
    }

    override fun mapToEntity(domainModel: RegistrationData): RegistrationStorageEntity {
        return RegistrationStorageEntity(
            registrationType = domainModel.registrationType,
            invitationId = domainModel.invitationId,
            isCompleted = domainModel.isCompleted,
            isSync = domainModel.isSync
        )
    }

    // Both list variants delegate to the single-item mappings. Any rule later added to one of
    // those also applies to whole lists, and input order is preserved.
    override fun mapFromEntityList(entities: List<RegistrationStorageEntity>): List<RegistrationData> =
        entities.map { mapFromEntity(it) }

    override fun mapToEntityList(domainModels: List<RegistrationData>): List<RegistrationStorageEntity> =
        domainModels.map { mapToEntity(it) }
}
