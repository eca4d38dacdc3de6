/*
 * Converts invitations between the network entity and the domain model, in both directions,
 * copying each field to the field of the same name. Only invitationType changes type: it crosses
 * between InvitationTypeEntity and InvitationType by its text name. The list methods apply the
 * single-item methods to each element, and the mapper keeps no state, so calls can come in any
 * order.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.InvitationType
import com.elvotec.frakcio_accesos.framework.retrofit.entities.InvitationEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.InvitationTypeEntity

import javax.inject.Inject

/**
 * Has no fields, and the empty injectable constructor lets the dependency injection framework
 * supply it wherever an invitation EntityMapper is needed.
 */
class InvitationNetworkMapper
@Inject
constructor() : EntityMapper<InvitationEntity, Invitation> {

    // Builds a new Invitation from the payload. Every value except the type is passed through
    // unchanged, so the per-day flags and the two hour values for each day keep exactly the form
    // the server sent.
    override fun mapFromEntity(entity: InvitationEntity): Invitation {
        // invitationType is turned into text with toString() and looked up with
        // InvitationType.valueOf. If that text is not the exact name of an InvitationType
        // constant, valueOf throws IllegalArgumentException and no Invitation is returned.
        return Invitation(
            status           = entity.status,
            message          = entity.message,
            id               = entity.id,
            residentId       = entity.residentId,
            houseId          = entity.houseId,
            phone1           = entity.phone1,
            phone2           = entity.phone2,
            date1            = entity.date1,
            date2            = entity.date2,
            name             = entity.name,
            invitationType   = InvitationType.valueOf(entity.invitationType.toString()),
            plate            = entity.plate,
            monday           = entity.monday,
            tuesday          = entity.tuesday,
            wednesday        = entity.wednesday,
            thursday         = entity.thursday,
            friday           = entity.friday,
            saturday         = entity.saturday,
            sunday           = entity.sunday,
            hourMonday1      = entity.hourMonday1,
            hourMonday2      = entity.hourMonday2,
            hourTuesday1     = entity.hourTuesday1,
            hourTuesday2     = entity.hourTuesday2,
            hourWednesday1   = entity.hourWednesday1,
            hourWednesday2   = entity.hourWednesday2,
            hourThursday1    = entity.hourThursday1,
            hourThursday2    = entity.hourThursday2,
            hourFriday1      = entity.hourFriday1,
            hourFriday2      = entity.hourFriday2,
            hourSaturday1    = entity.hourSaturday1,
            hourSaturday2    = entity.hourSaturday2,
            hourSunday1      = entity.hourSunday1,
            hourSunday2      = entity.hourSunday2,
            description      = entity.description
        )
    }

    // Reverse of mapFromEntity, with the same field-for-field copy. Here the type goes through
    // InvitationTypeEntity.valueOf, so the domain type's name must also be a constant of
    // InvitationTypeEntity for the call to succeed.
    override fun mapToEntity(domainModel: Invitation): InvitationEntity {
        return InvitationEntity(
            status           = domainModel.status,
            message          = domainModel.message,
            id               = domainModel.id,
            residentId       = domainModel.residentId,
            houseId          = domainModel.houseId,
            phone1           = domainModel.phone1,
            phone2           = domainModel.phone2,
            date1            = domainModel.date1,
            date2            = domainModel.date2,
            name             = domainModel.name,
            invitationType   = InvitationTypeEntity.valueOf(domainModel.invitationType.toString()),
            plate            = domainModel.plate,
            monday           = domainModel.monday,
            tuesday          = domainModel.tuesday,
            wednesday        = domainModel.wednesday,
            thursday         = domainModel.thursday,
            friday           = domainModel.friday,
            saturday         = domainModel.saturday,
            sunday           = domainModel.sunday,
            hourMonday1      = domainModel.hourMonday1,
            hourMonday2      = domainModel.hourMonday2,
            hourTuesday1     = domainModel.hourTuesday1,
            hourTuesday2     = domainModel.hourTuesday2,
            hourWednesday1   = domainModel.hourWednesday1,
            hourWednesday2   = domainModel.hourWednesday2,
            hourThursday1    = domainModel.hourThursday1,
            hourThursday2    = domainModel.hourThursday2,
            hourFriday1      = domainModel.hourFriday1,
            hourFriday2      = domainModel.hourFriday2,
            hourSaturday1    = domainModel.hourSaturday1,
            hourSaturday2    = domainModel.hourSaturday2,
            hourSunday1      = domainModel.hourSunday1,
            hourSunday2      = domainModel.hourSunday2,
            description      = domainModel.description,
        )
    }

    // Maps each entity with mapFromEntity into a new list of the same length and order. An empty
    // list gives an empty list, and one unmatched invitation type makes the whole call throw.
    override fun mapFromEntityList(entities: List<InvitationEntity>): List<Invitation> {
        return entities.map { mapFromEntity(it) }
    }

    // Domain-to-network counterpart of mapFromEntityList, with the same rules for length, order
    // and failure.
    override fun mapToEntityList(domainModels: List<Invitation>): List<InvitationEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
