/*
 * Converts IP camera records between the Room storage entity and the IPCamera domain model by
 * copying eleven values one to one in each direction. The list methods apply the single-item
 * mapping to each element in order, so an empty list maps to an empty list.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.IPCamera
import com.elvotec.frakcio_accesos.framework.room.entities.IPCameraStorageEntity
import javax.inject.Inject

class IPCameraStorageMapper @Inject constructor() : EntityMapper<IPCameraStorageEntity, IPCamera> {

    override fun mapFromEntity(entity: IPCameraStorageEntity): IPCamera {
        // Arguments here and in mapToEntity are positional, so their order must follow each
        // constructor's parameter order; swapping two neighbouring parameters of one type would
        // still compile but exchange the values.
        return IPCamera(
            entity.id,
            entity.idTypeCamera,
            entity.description,
            entity.url,
            entity.user,
            entity.pass,
            entity.width,
            entity.height,
            entity.order,
            entity.idCondominium,
            entity.idPreregistrationConfig,
        )
    }

    override fun mapToEntity(domainModel: IPCamera): IPCameraStorageEntity {
        return IPCameraStorageEntity(
            domainModel.id,
            domainModel.idTypeCamera,
            domainModel.description,
            domainModel.url,
            domainModel.user,
            domainModel.pass,
            domainModel.width,
            domainModel.height,
            domainModel.order,
            domainModel.idCondominium,
            domainModel.idPreregistrationConfig,
        )
    }

    override fun mapFromEntityList(entities: List<IPCameraStorageEntity>): List<IPCamera> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<IPCamera>): List<IPCameraStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
