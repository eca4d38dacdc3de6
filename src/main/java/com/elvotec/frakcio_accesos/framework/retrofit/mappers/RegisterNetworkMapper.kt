/*
 * Converts the short form of an access record both ways between the Retrofit network entity and
 * the domain Register, copying each field under the same name. It has six fields, against the 32
 * of RegisterDetail. The class holds no state, and the list methods run the single-item methods
 * over each element in order.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.framework.retrofit.entities.RegisterNetworkEntity
import javax.inject.Inject

class RegisterNetworkMapper @Inject constructor() : EntityMapper<RegisterNetworkEntity, Register> {

    /**
     * faceThumbnail is passed through as received; it is not decoded or resized here.
     */
    override fun mapFromEntity(entity: RegisterNetworkEntity): Register {
        return Register(
            id = entity.id,
            guestName = entity.guestName,
            plates = entity.plates,
            entrance = entity.entrance,
            idTypeRegistration = entity.idTypeRegistration,
            faceThumbnail = entity.faceThumbnail
        )
    }

    override fun mapToEntity(domainModel: Register): RegisterNetworkEntity {
        return RegisterNetworkEntity(
            id = domainModel.id,
            guestName = domainModel.guestName,
            plates = domainModel.plates,
            entrance = domainModel.entrance,
            idTypeRegistration = domainModel.idTypeRegistration,
            faceThumbnail = domainModel.faceThumbnail
        )
    }

    override fun mapFromEntityList(entities: List<RegisterNetworkEntity>): List<Register> {
        return entities.map { mapFromEntity(entity = it) }
    }

    override fun mapToEntityList(domainModels: List<Register>): List<RegisterNetworkEntity> {
        return domainModels.map { mapToEntity(domainModel = it) }
    }
}
