/*
 * Translates visit details for a registration between the storage entity and the domain VisitData.
 * The house, resident id and name, reason, visitor count and badge id pass across with no
 * conversion or defaulting.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.VisitData
import com.elvotec.frakcio_accesos.framework.room.entities.VisitDataStorageEntity
import javax.inject.Inject

class VisitDataStorageMapper
@Inject constructor() : EntityMapper<VisitDataStorageEntity, VisitData> {

    override fun mapFromEntity(entity: VisitDataStorageEntity): VisitData {
        return VisitData(
            registrationId = entity.registrationId,
            houseId = entity.houseId,
            residentId = entity.residentId,
            residentName = entity.residentName,
            reasonId = entity.reasonId,
            numberVisitors = entity.numberVisitors,
            idBadge = entity.idBadge,
        )
    }

    // residentName is passed through with no empty-string fallback, unlike ResidentStorageMapper.
    // Whatever value the domain holds is the value stored.
    override fun mapToEntity(domainModel: VisitData): VisitDataStorageEntity {
        return VisitDataStorageEntity(
            registrationId = domainModel.registrationId,
            houseId = domainModel.houseId,
            residentId = domainModel.residentId,
            residentName = domainModel.residentName,
            reasonId = domainModel.reasonId,
            numberVisitors = domainModel.numberVisitors,
            idBadge = domainModel.idBadge
        )
    }

    // Both list methods delegate to the single-item mappings, so a field rule added there applies
    // to lists too. Input order and size are kept.
    override fun mapFromEntityList(entities: List<VisitDataStorageEntity>): List<VisitData> =
        entities.map { mapFromEntity(it) }

    override fun mapToEntityList(domainModels: List<VisitData>): List<VisitDataStorageEntity> =
        domainModels.map { mapToEntity(it) }
}
