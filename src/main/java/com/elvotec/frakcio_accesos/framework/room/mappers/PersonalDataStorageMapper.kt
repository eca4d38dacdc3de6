/*
 * Converts a guest's personal data between the Room storage entity and the PersonalData domain
 * model. Name, ID number and both photos are copied as they are, and the list methods map each
 * element in order.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.framework.room.entities.PersonalDataStorageEntity
import javax.inject.Inject

class PersonalDataStorageMapper @Inject constructor() : EntityMapper<PersonalDataStorageEntity, PersonalData> {

    override fun mapFromEntity(entity: PersonalDataStorageEntity): PersonalData {
        return PersonalData(
            registrationId = entity.registrationId,
            guestId = entity.guestId,
            name = entity.name,
            idNumber = entity.idNumber,
            facePhoto = entity.facePhoto,
            identificationPhoto = entity.identificationPhoto,
        )
    }

    override fun mapToEntity(domainModel: PersonalData): PersonalDataStorageEntity {
        // The first constructor argument is always 0, since PersonalData has nothing for that
        // place. mapFromEntity does not read that value, so whatever a stored row held there is
        // lost on a round trip.
        return PersonalDataStorageEntity(
            0,
            domainModel.registrationId,
            domainModel.guestId,
            domainModel.name,
            domainModel.idNumber,
            domainModel.facePhoto,
            domainModel.identificationPhoto,
        )
    }

    override fun mapFromEntityList(entities: List<PersonalDataStorageEntity>): List<PersonalData> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<PersonalData>): List<PersonalDataStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
