/*
 * Converts users both ways between the Retrofit network entity and the domain User, including each
 * user's nested list of condominiums. That list is rebuilt inline, element by element, in both
 * directions rather than through a separate mapper. The top-level fields, token included, are
 * copied under the same names. The class holds no state, and the list methods apply the
 * single-user methods to each element in order.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Condominium
import com.elvotec.frakcio_accesos.domain.User
import com.elvotec.frakcio_accesos.framework.retrofit.entities.CondominiumNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.UserNetworkEntity
import javax.inject.Inject

class UserNetworkMapper @Inject constructor() : EntityMapper<UserNetworkEntity, User> {

    /**
     * Each CondominiumNetworkEntity becomes a new Condominium in the same position, so an empty
     * condominium list stays empty. The ten condominium fields listed here must match those in
     * mapToEntity, or data is dropped on a round trip.
     */
    override fun mapFromEntity(entity: UserNetworkEntity): User {
        return User(
            id = entity.id,
            idStatus = entity.idStatus,
            status = entity.status,
            token = entity.token,
            email = entity.email,
            firstName = entity.firstName,
            lastName = entity.lastName,
            fullName = entity.fullName,
            condominiums = entity.condominiums.map { condominiumEntity ->
                Condominium(
                    id = condominiumEntity.id,
                    name = condominiumEntity.name,
                    idStatus = condominiumEntity.idStatus,
                    createdAt = condominiumEntity.createdAt,
                    updatedAt = condominiumEntity.updatedAt,
                    dayCut = condominiumEntity.dayCut,
                    dayExpiration = condominiumEntity.dayExpiration,
                    regimenFiscal = condominiumEntity.regimenFiscal,
                    isInvoice =  condominiumEntity.isInvoice,
                    actions = condominiumEntity.actions
                )
            },
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt
        )
    }

    /**
     * This is the reverse of mapFromEntity. Fields such as actions are assigned directly rather
     * than converted, so Condominium and CondominiumNetworkEntity must declare compatible types
     * for them. A change to one class's field types has to be made in the other as well.
     */
    override fun mapToEntity(domainModel: User): UserNetworkEntity {
        return UserNetworkEntity(
            id = domainModel.id,
            idStatus = domainModel.idStatus,
            status = domainModel.status,
            token = domainModel.token,
            email = domainModel.email,
            firstName = domainModel.firstName,
            lastName = domainModel.lastName,
            fullName = domainModel.fullName,
            condominiums = domainModel.condominiums.map { condominium ->
                CondominiumNetworkEntity(
                    id = condominium.id,
                    name = condominium.name,
                    idStatus = condominium.idStatus,
                    createdAt = condominium.createdAt,
                    updatedAt = condominium.updatedAt,
                    dayCut = condominium.dayCut,
                    dayExpiration = condominium.dayExpiration,
                    regimenFiscal = condominium.regimenFiscal,
                    isInvoice =  condominium.isInvoice,
                    actions = condominium.actions
                )
            },
            createdAt = domainModel.createdAt,
            updatedAt = domainModel.updatedAt
        )
    }

    override fun mapFromEntityList(entities: List<UserNetworkEntity>): List<User> {
        return entities.map { mapFromEntity(entity = it) }
    }

    /**
     * Produces one entity per user, in the same order; an empty input gives an empty result.
     */
    override fun mapToEntityList(domainModels: List<User>): List<UserNetworkEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
