/*
 * Converts the catalog bundle between its network shape and its domain shape, in both directions,
 * and keeps no state of its own. Each list inside the bundle is rebuilt item by item into the
 * other side's type. The two single objects, the field visibility settings and the local service
 * settings, are rebuilt field by field, and each visibility state crosses over by its text name.
 * mapFromEntity and mapToEntity do the work. The two list methods only apply them to each item, so
 * the single-item rules also hold for lists, and calls can come in any order because nothing is
 * kept between them.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.Catalogs
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.ConfigLocalService
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.IPCamera
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.CatalogsNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.ColorNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.ConfigLocalServiceNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.ConfigurableFieldNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.DoorNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.HouseNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.IPCameraNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.NotificationTypeNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.ReasonNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.ResidentNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.VehicleBrandNetworkEntity
import com.elvotec.frakcio_accesos.framework.retrofit.entities.VehicleTypeNetworkEntity

import javax.inject.Inject

/**
 * Has no fields, so one instance can serve any number of callers and calls, and each result
 * depends only on the argument passed in.
 */
class CatalogsNetworkMapper
/**
 * The empty injectable constructor lets the dependency injection framework create this mapper
 * wherever a catalogs EntityMapper is needed, with no setup from the caller.
 */
@Inject
constructor() : EntityMapper<CatalogsNetworkEntity, Catalogs> {

    // Builds a new Catalogs from the network payload and only reads the input entity. The lists
    // are converted first and the single objects after them, all inside one constructor call. If
    // any one visibility state fails to convert, the whole call throws, so no partly mapped
    // Catalogs is ever returned.
    override fun mapFromEntity(entity: CatalogsNetworkEntity): Catalogs {
        // Each list goes through map, which keeps both size and order: three reasons in the
        // payload give three Reason objects in the same order, and an empty list gives an empty
        // list. Each visibility state is turned into text with toString() and looked up with
        // VisibilityStateEntity.valueOf. A state whose text is not the exact name of a
        // VisibilityStateEntity constant throws IllegalArgumentException. Local service settings,
        // including the password field, are copied as they are, with no check or change.
        return Catalogs(
            reasons          = entity.reasons.map{ r : ReasonNetworkEntity -> Reason(r.id, r.name)},
            vehicleBrands    = entity.vehicleBrands.map{ vb: VehicleBrandNetworkEntity -> VehicleBrand(vb.id, vb.name)},
            vehicleTypes     = entity.vehicleTypes.map{ vt: VehicleTypeNetworkEntity -> VehicleType(vt.id, vt.name)},
            residents        = entity.residents.map{ r: ResidentNetworkEntity -> Resident(r.idResident, r.idHouse, r.name, r.idType) },
            colors           = entity.colors.map{ co: ColorNetworkEntity -> Color(co.id, co.name, co.color) },
            houses           = entity.houses.map{ h : HouseNetworkEntity -> House(h.id, h.address) },
            configurableFields  = ConfigurableField (
                                   id                 = entity.configurableFields.id,
                                   platesState        = VisibilityStateEntity.valueOf(entity.configurableFields.platesState.toString()),
                                   vehicleTypeState   = VisibilityStateEntity.valueOf(entity.configurableFields.vehicleTypeState.toString()),
                                   brandState         = VisibilityStateEntity.valueOf(entity.configurableFields.brandState.toString()),
                                   colorState         = VisibilityStateEntity.valueOf(entity.configurableFields.colorState.toString()),
                                   frontPlatePhotoState  = VisibilityStateEntity.valueOf(entity.configurableFields.frontPlatePhotoState.toString()),
                                   backPlatePhotoState   = VisibilityStateEntity.valueOf(entity.configurableFields.backPlatePhotoState.toString()),
                                   vehiclePhotoState     = VisibilityStateEntity.valueOf(entity.configurableFields.vehiclePhotoState.toString()),
                                   guestNameState        = VisibilityStateEntity.valueOf(entity.configurableFields.guestNameState.toString()),
                                   guestIdState          = VisibilityStateEntity.valueOf(entity.configurableFields.guestIdState.toString()),
                                   facePhotoState        = VisibilityStateEntity.valueOf(entity.configurableFields.facePhotoState.toString()),
                                   idPhotoState          = VisibilityStateEntity.valueOf(entity.configurableFields.idPhotoState.toString()),
                                   houseState            = VisibilityStateEntity.valueOf(entity.configurableFields.houseState.toString()),
                                   residentState         = VisibilityStateEntity.valueOf(entity.configurableFields.residentState.toString()),
                                   reasonVisitState      = VisibilityStateEntity.valueOf(entity.configurableFields.reasonVisitState.toString()),
                                   numberVisitorsState   = VisibilityStateEntity.valueOf(entity.configurableFields.numberVisitorsState.toString()),
                                   badgeState            = VisibilityStateEntity.valueOf(entity.configurableFields.badgeState.toString()),
                                   observationsState     = VisibilityStateEntity.valueOf(entity.configurableFields.observationsState.toString()),
                            ),
            configLocalService    = ConfigLocalService (
                                       urlLocalService         = entity.configLocalService.urlLocalService,
                                       userLocalService        = entity.configLocalService.userLocalService,
                                       passLocalService        = entity.configLocalService.passLocalService,
                                       encryptedQR             = entity.configLocalService.encryptedQR,
                                       openDoors               = entity.configLocalService.openDoors,
            ),
            doors                 = entity.doors.map{ d : DoorNetworkEntity
                                      -> Door(id = d.id, doorPanel = d.doorPanel, doorNumber = d.doorNumber, doorType = d.doorType, doorName = d.doorName, doorDefault = d.doorDefault,
                enable = d.enable, isPreregistrationConfig = d.isPreregistrationConfig, idCondominium = d.idCondominium)
            },
            parcels               = entity.parcels.map{ p: NotificationTypeNetworkEntity ->  NotificationType(p.id, p.name, p.message) },
            cameras               = entity.cameras.map{ c: IPCameraNetworkEntity -> IPCamera(c.id, c.idTypeCamera, c.description, c.url,
                                                                                            c.user, c.pass, c.width, c.height, c.order, c.idCondominium, c.idCondominium)}
        )
    }

    // Reverse of mapFromEntity: builds the network payload from the domain bundle under the same
    // rules, so list sizes and orders carry over unchanged and the same name lookup applies to
    // each visibility state.
    override fun mapToEntity(domainModel: Catalogs): CatalogsNetworkEntity {
        // Visibility states again pass through their toString() text and
        // VisibilityStateEntity.valueOf, so each one must match a constant name exactly, or the
        // call throws before any payload is built. Doors are rebuilt with named arguments, so
        // reordering DoorNetworkEntity's parameters would not change which value lands where. The
        // positional calls used for reasons, residents, colors and cameras depend on the parameter
        // order instead.
        return CatalogsNetworkEntity(
            reasons          = domainModel.reasons.map{ r : Reason -> ReasonNetworkEntity(r.id, r.name)},
            vehicleBrands    = domainModel.vehicleBrands.map{ vb: VehicleBrand -> VehicleBrandNetworkEntity(vb.id, vb.name)},
            vehicleTypes     = domainModel.vehicleTypes.map{ vt: VehicleType -> VehicleTypeNetworkEntity(vt.id, vt.name)},
            residents        = domainModel.residents.map{ r: Resident -> ResidentNetworkEntity(r.idResident, r.idHouse, r.name, r.idType) },
            colors           = domainModel.colors.map{ co: Color -> ColorNetworkEntity(co.id, co.name, co.color) },
            houses           = domainModel.houses.map{ h : House -> HouseNetworkEntity(h.id, h.address) },
            configurableFields  = ConfigurableFieldNetworkEntity (
                                       id = domainModel.configurableFields.id,
                                       platesState        = VisibilityStateEntity.valueOf(domainModel.configurableFields.platesState.toString()),
                                       vehicleTypeState   = VisibilityStateEntity.valueOf(domainModel.configurableFields.vehicleTypeState.toString()),
                                       brandState         = VisibilityStateEntity.valueOf(domainModel.configurableFields.brandState.toString()),
                                       colorState         = VisibilityStateEntity.valueOf(domainModel.configurableFields.colorState.toString()),
                                       frontPlatePhotoState  = VisibilityStateEntity.valueOf(domainModel.configurableFields.frontPlatePhotoState.toString()),
                                       backPlatePhotoState   = VisibilityStateEntity.valueOf(domainModel.configurableFields.backPlatePhotoState.toString()),
                                       vehiclePhotoState     = VisibilityStateEntity.valueOf(domainModel.configurableFields.vehiclePhotoState.toString()),
                                       guestNameState        = VisibilityStateEntity.valueOf(domainModel.configurableFields.guestNameState.toString()),
                                       guestIdState          = VisibilityStateEntity.valueOf(domainModel.configurableFields.guestIdState.toString()),
                                       facePhotoState        = VisibilityStateEntity.valueOf(domainModel.configurableFields.facePhotoState.toString()),
                                       idPhotoState          = VisibilityStateEntity.valueOf(domainModel.configurableFields.idPhotoState.toString()),
                                       houseState            = VisibilityStateEntity.valueOf(domainModel.configurableFields.houseState.toString()),
                                       residentState         = VisibilityStateEntity.valueOf(domainModel.configurableFields.residentState.toString()),
                                       reasonVisitState      = VisibilityStateEntity.valueOf(domainModel.configurableFields.reasonVisitState.toString()),
                                       numberVisitorsState   = VisibilityStateEntity.valueOf(domainModel.configurableFields.numberVisitorsState.toString()),
                                       badgeState            = VisibilityStateEntity.valueOf(domainModel.configurableFields.badgeState.toString()),
                                       observationsState     = VisibilityStateEntity.valueOf(domainModel.configurableFields.observationsState.toString()),
            ),
            configLocalService    = ConfigLocalServiceNetworkEntity (
                                       urlLocalService         = domainModel.configLocalService.urlLocalService,
                                       userLocalService        = domainModel.configLocalService.userLocalService,
                                       passLocalService        = domainModel.configLocalService.passLocalService,
                                       encryptedQR             = domainModel.configLocalService.encryptedQR,
                                       openDoors               = domainModel.configLocalService.openDoors,
            ),
            doors                 = domainModel.doors.map{d: Door
                                      ->  DoorNetworkEntity(id = d.id, doorPanel = d.doorPanel, doorNumber = d.doorNumber, doorType = d.doorType, doorName = d.doorName, doorDefault = d.doorDefault,
                                          enable = d.enable, isPreregistrationConfig = d.isPreregistrationConfig, idCondominium = d.idCondominium)
            },
            parcels               = domainModel.parcels.map{ p: NotificationType ->  NotificationTypeNetworkEntity(p.id, p.name, p.message) },
            cameras               = domainModel.cameras.map{ c: IPCamera -> IPCameraNetworkEntity(c.id, c.idTypeCamera, c.description, c.url,
                                                                                                  c.user, c.pass, c.width, c.height, c.order, c.idCondominium, c.idCondominium)}
        )
    }

    // Maps each payload in turn with mapFromEntity. The result has the same length and order as
    // the input, and an exception from any one item stops the whole call.
    override fun mapFromEntityList(entities: List<CatalogsNetworkEntity>): List<Catalogs> {
        // map builds a new list, so the list the caller passed in is left as it was.
        return entities.map { mapFromEntity(it) }
    }

    // Counterpart of mapFromEntityList in the other direction: one payload for each domain bundle,
    // in input order, and an empty list gives an empty list.
    override fun mapToEntityList(domainModels: List<Catalogs>): List<CatalogsNetworkEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
