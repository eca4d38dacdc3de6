/*
 * Converts visitor registration details between the Room storage entity and the RegisterDetail
 * domain model. Every value is passed by name, so argument order does not matter, and all but the
 * entrance time are copied unchanged. Entrance is converted between a nullable epoch-millisecond
 * number in storage and a nullable Date in the domain model. The list methods map each element in
 * order.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.framework.room.entities.RegisterDetailStorageEntity
import java.util.Date
import javax.inject.Inject

/**
 * Mapping is field for field, so a field added to RegisterDetail or its entity has to be added to
 * both methods. If the constructor gives that field a default, one direction will otherwise not
 * carry it.
 */
class RegisterDetailStorageMapper @Inject constructor() : EntityMapper<RegisterDetailStorageEntity, RegisterDetail> {

    override fun mapFromEntity(entity: RegisterDetailStorageEntity): RegisterDetail {
        // entrance goes through let, so a null stored value stays null instead of becoming a Date,
        // and a stored 60000 becomes a Date one minute after the epoch. exit is passed through
        // without any conversion.
        return RegisterDetail(
            id = entity.id,
            guestId = entity.guestId,
            guestName = entity.guestName,
            plates = entity.plates,
            entrance = entity.entrance?.let { Date(it) },
            exit = entity.exit,
            idTypeRegistration = entity.idTypeRegistration, typeVehicle = entity.typeVehicle, idTypeVehicle = entity.idTypeVehicle, idBrandVehicle = entity.idBrandVehicle, brand = entity.brand, color = entity.color, idColor = entity.idColor, idGuest = entity.idGuest, idHouse = entity.idHouse, address = entity.address, idResident = entity.idResident, residentName = entity.residentName, idReasonVisit = entity.idReasonVisit, reasonVisit = entity.reasonVisit, numberVisit = entity.numberVisit, idBadge = entity.idBadge, observation = entity.observation, idCreatedBy = entity.idCreatedBy, idVehicle = entity.idVehicle, idPreregister = entity.idPreregister, idInvitation = entity.idInvitation, frontPlatePhoto = entity.frontPlatePhoto, backPlatePhoto = entity.backPlatePhoto, vehiclePhoto = entity.vehiclePhoto, facePhoto = entity.facePhoto, idPhoto = entity.idPhoto
        )
    }

    override fun mapToEntity(domainModel: RegisterDetail): RegisterDetailStorageEntity {
        // ?.time turns entrance back into epoch milliseconds, or null when it is null, so
        // Date(60000) is stored as 60000. The arguments are listed in a different order than in
        // mapFromEntity, which works only because each one is named.
        return RegisterDetailStorageEntity(
            id = domainModel.id,
            guestName = domainModel.guestName,
            guestId = domainModel.guestId,
            plates = domainModel.plates,
            entrance = domainModel.entrance?.time,
            exit = domainModel.exit,
            idTypeRegistration = domainModel.idTypeRegistration,
            idTypeVehicle = domainModel.idTypeVehicle,
            typeVehicle = domainModel.typeVehicle,
            idBrandVehicle = domainModel.idBrandVehicle,
            brand = domainModel.brand,
            color = domainModel.color,
            idColor = domainModel.idColor,
            idGuest = domainModel.idGuest,
            idHouse = domainModel.idHouse,
            address = domainModel.address,
            idResident = domainModel.idResident,
            residentName = domainModel.residentName,
            idReasonVisit = domainModel.idReasonVisit,
            reasonVisit = domainModel.reasonVisit,
            numberVisit = domainModel.numberVisit,
            idBadge = domainModel.idBadge,
            observation = domainModel.observation,
            idCreatedBy = domainModel.idCreatedBy,
            idVehicle = domainModel.idVehicle,
            idPreregister = domainModel.idPreregister,
            idInvitation = domainModel.idInvitation,
            frontPlatePhoto = domainModel.frontPlatePhoto,
            backPlatePhoto = domainModel.backPlatePhoto,
            vehiclePhoto = domainModel.vehiclePhoto,
            facePhoto = domainModel.facePhoto,
            idPhoto = domainModel.idPhoto
        )
    }

    override fun mapFromEntityList(entities: List<RegisterDetailStorageEntity>): List<RegisterDetail> {
        return entities.map { mapFromEntity(it) }
    }

    override fun mapToEntityList(domainModels: List<RegisterDetail>): List<RegisterDetailStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
