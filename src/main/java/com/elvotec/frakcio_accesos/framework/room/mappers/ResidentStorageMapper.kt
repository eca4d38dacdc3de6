/*
 * Converts residents between the storage entity and the domain Resident. The ids, type and name
 * pass across unchanged in both directions, except for one defaulting rule on the name when
 * saving. The list methods map element by element and keep input order.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentStorageEntity
import javax.inject.Inject

class ResidentStorageMapper
@Inject constructor(): EntityMapper<ResidentStorageEntity, Resident> {

    override fun mapFromEntity(entity: ResidentStorageEntity): Resident {
        return Resident(
            idResident = entity.idResident,
            idHouse =  entity.idHouse,
            name = entity.name,
            idType = entity.idType
        )
    }

    // A null domain name is stored as an empty string, so reading that row back through
    // mapFromEntity yields "" rather than null.
    override fun mapToEntity(domainModel: Resident): ResidentStorageEntity {
        return ResidentStorageEntity(
            idResident = domainModel.idResident,
            idHouse = domainModel.idHouse,
            name = domainModel.name ?: "",
            idType = domainModel.idType
        )
    }

    override fun mapFromEntityList(entities: List<ResidentStorageEntity>): List<Resident> =
        entities.map { mapFromEntity(it) }

    override fun mapToEntityList(domainModels: List<Resident>): List<ResidentStorageEntity> =
        domainModels.map { mapToEntity(it) }
}
