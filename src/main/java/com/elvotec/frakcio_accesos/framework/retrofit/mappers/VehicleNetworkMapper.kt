/*
 * Converts vehicles both ways between the Retrofit network entity and the domain Vehicle, copying
 * its eight fields one to one under the same names. Colour, brand and type are held here only as
 * ids, unlike RegisterDetail, which also carries their labels. The class has no state, and the
 * list methods map each element in order.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.framework.retrofit.entities.VehicleNetworkEntity
import javax.inject.Inject

class VehicleNetworkMapper @Inject constructor() : EntityMapper<VehicleNetworkEntity, Vehicle>
{

    /**
     * guests is assigned directly, not mapped element by element, so the entity and the domain
     * object receive the same value. Both classes must declare the same type for it.
     */
    override fun mapFromEntity(entity: VehicleNetworkEntity): Vehicle {
        return Vehicle(
            id = entity.id,
            plates = entity.plates,
            idColor = entity.idColor,
            idBrandVehicle = entity.idBrandVehicle,
            idTypeVehicle = entity.idTypeVehicle,
            guests = entity.guests,
            status = entity.status,
            updatedAt = entity.updatedAt
        )
    }

    override fun mapToEntity(domainModel: Vehicle): VehicleNetworkEntity {
        return VehicleNetworkEntity(
            id = domainModel.id,
            plates = domainModel.plates,
            idColor = domainModel.idColor,
            idBrandVehicle = domainModel.idBrandVehicle,
            idTypeVehicle = domainModel.idTypeVehicle,
            guests = domainModel.guests,
            status = domainModel.status,
            updatedAt = domainModel.updatedAt
        )
    }

    override fun mapFromEntityList(entities: List<VehicleNetworkEntity>): List<Vehicle> {
        return entities.map { mapFromEntity(entity = it) }
    }

    override fun mapToEntityList(domainModels: List<Vehicle>): List<VehicleNetworkEntity> {
        return domainModels.map { mapToEntity(domainModel = it) }
    }
}
