/*
 * Converts a detailed access record both ways between the Retrofit network entity and the domain
 * RegisterDetail. Each of its 32 fields is copied one to one under the same name on both sides.
 * The record joins guest, vehicle, house, resident, visit-reason and badge data with their ids,
 * plus five fields whose names end in Photo. The class keeps no state, and the list methods pass
 * each element through the single-item methods.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.framework.retrofit.entities.RegisterDetailNetworkEntity
import javax.inject.Inject

class RegisterDetailNetworkMapper @Inject constructor() : EntityMapper<RegisterDetailNetworkEntity, RegisterDetail> {

    /**
     * For vehicle type, brand, colour, resident and visit reason, both the id and the display
     * value are copied. The domain object therefore holds the labels as sent alongside the keys,
     * and nothing here looks them up or checks that they agree.
     */
    override fun mapFromEntity(entity: RegisterDetailNetworkEntity): RegisterDetail {
        return RegisterDetail(
            id = entity.id,
            guestName = entity.guestName,
            guestId = entity.guestId,
            plates = entity.plates,
            entrance = entity.entrance,
            exit = entity.exit,
            idTypeRegistration = entity.idTypeRegistration,
            idTypeVehicle = entity.idTypeVehicle,
            typeVehicle = entity.typeVehicle,
            idBrandVehicle = entity.idBrandVehicle,
            brand = entity.brand,
            color = entity.color,
            idColor = entity.idColor,
            idGuest = entity.idGuest,
            idHouse = entity.idHouse,
            address = entity.address,
            idResident = entity.idResident,
            residentName = entity.residentName,
            idReasonVisit = entity.idReasonVisit,
            reasonVisit = entity.reasonVisit,
            numberVisit = entity.numberVisit,
            idBadge = entity.idBadge,
            observation = entity.observation,
            idCreatedBy = entity.idCreatedBy,
            idVehicle = entity.idVehicle,
            idPreregister = entity.idPreregister,
            idInvitation = entity.idInvitation,
            frontPlatePhoto = entity.frontPlatePhoto,
            backPlatePhoto = entity.backPlatePhoto,
            vehiclePhoto = entity.vehiclePhoto,
            facePhoto = entity.facePhoto,
            idPhoto = entity.idPhoto
        )
    }

    /**
     * Named arguments keep this call correct if the constructor parameters are reordered. A mix-up
     * between similar names, such as idGuest and guestId, would still compile when the types
     * match. Keep this method an exact mirror of mapFromEntity.
     */
    override fun mapToEntity(domainModel: RegisterDetail): RegisterDetailNetworkEntity {
        return RegisterDetailNetworkEntity(
            id = domainModel.id,
            guestName = domainModel.guestName,
            guestId = domainModel.guestId,
            plates = domainModel.plates,
            entrance = domainModel.entrance,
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

    /**
     * Builds a new list in the same order by sending each element through mapFromEntity; an empty
     * input gives an empty result.
     */
    override fun mapFromEntityList(entities: List<RegisterDetailNetworkEntity>): List<RegisterDetail> {
        return entities.map { mapFromEntity(entity = it) }
    }

    /**
     * This is the reverse of mapFromEntityList: one entity per RegisterDetail, in the same order.
     */
    override fun mapToEntityList(domainModels: List<RegisterDetail>): List<RegisterDetailNetworkEntity> {
        return domainModels.map { mapToEntity(domainModel = it) }
    }
}
