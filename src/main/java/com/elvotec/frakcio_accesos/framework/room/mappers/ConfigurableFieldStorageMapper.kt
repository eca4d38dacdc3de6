/*
 * Translates per-field visibility settings between the Room ConfigurableFieldStorageEntity and the
 * domain ConfigurableField. Seventeen state fields, grouped as vehicle, guest and visit or extra,
 * are carried across along with the id. Reading converts each state through its text name, while
 * writing stores the domain values directly, so the two directions differ in how they can fail.
 */
package com.elvotec.frakcio_accesos.framework.room.mappers

import com.elvotec.frakcio_accesos.data.EntityMapper
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity
import com.elvotec.frakcio_accesos.framework.room.entities.ConfigurableFieldStorageEntity

import javax.inject.Inject

class ConfigurableFieldStorageMapper @Inject constructor(): EntityMapper<ConfigurableFieldStorageEntity, ConfigurableField> {

    /**
     * Each state is rebuilt by passing its toString() text to VisibilityStateEntity.valueOf, which
     * needs an exact, case-sensitive match to a constant name and throws IllegalArgumentException
     * otherwise, so one bad field aborts the whole mapping. For an enum that keeps the default
     * toString, the text is the constant name and the lookup returns that same constant.
     */
    override fun mapFromEntity(entity: ConfigurableFieldStorageEntity): ConfigurableField {
        return ConfigurableField(
            id = entity.id,

            // --- Vehicle (domain: VisibilityStateEntity) ---
            platesState = VisibilityStateEntity.valueOf(entity.platesState.toString()),
            vehicleTypeState = VisibilityStateEntity.valueOf(entity.vehicleTypeState.toString()),
            brandState = VisibilityStateEntity.valueOf(entity.brandState.toString()),
            colorState = VisibilityStateEntity.valueOf(entity.colorState.toString()),
            frontPlatePhotoState = VisibilityStateEntity.valueOf(entity.frontPlatePhotoState.toString()),
            backPlatePhotoState = VisibilityStateEntity.valueOf(entity.backPlatePhotoState.toString()),
            vehiclePhotoState = VisibilityStateEntity.valueOf(entity.vehiclePhotoState.toString()),

            // --- Guest (domain: VisibilityStateEntity) ---
            guestNameState = VisibilityStateEntity.valueOf(entity.guestNameState.toString()),
            guestIdState = VisibilityStateEntity.valueOf(entity.guestIdState.toString()),
            facePhotoState = VisibilityStateEntity.valueOf(entity.facePhotoState.toString()),
            idPhotoState = VisibilityStateEntity.valueOf(entity.idPhotoState.toString()),

            // --- Visit / Extra (domain: VisibilityStateEntity) ---
            houseState = VisibilityStateEntity.valueOf(entity.houseState.toString()),
            residentState = VisibilityStateEntity.valueOf(entity.residentState.toString()),
            reasonVisitState = VisibilityStateEntity.valueOf(entity.reasonVisitState.toString()),
            numberVisitorsState = VisibilityStateEntity.valueOf(entity.numberVisitorsState.toString()),
            badgeState = VisibilityStateEntity.valueOf(entity.badgeState.toString()),
            observationsState = VisibilityStateEntity.valueOf(entity.observationsState.toString())
        )
    }

    /**
     * Assigns the domain states straight into the entity with no conversion, which means the
     * entity fields accept VisibilityStateEntity values. A state field added to both models has to
     * be added here and in mapFromEntity.
     */
    override fun mapToEntity(domainModel: ConfigurableField): ConfigurableFieldStorageEntity {
        return ConfigurableFieldStorageEntity(
            id = domainModel.id,

            // --- Vehicle (domain: VisibilityStateEntity) ---
            platesState = domainModel.platesState,
            vehicleTypeState = domainModel.vehicleTypeState,
            brandState = domainModel.brandState,
            colorState = domainModel.colorState,
            frontPlatePhotoState = domainModel.frontPlatePhotoState,
            backPlatePhotoState = domainModel.backPlatePhotoState,
            vehiclePhotoState = domainModel.vehiclePhotoState,

            // --- Guest (domain: VisibilityStateEntity) ---
            guestNameState = domainModel.guestNameState,
            guestIdState = domainModel.guestIdState,
            facePhotoState = domainModel.facePhotoState,
            idPhotoState = domainModel.idPhotoState,

            // --- Visit / Extra (domain: VisibilityStateEntity) ---
            houseState = domainModel.houseState,
            residentState = domainModel.residentState,
            reasonVisitState = domainModel.reasonVisitState,
            numberVisitorsState = domainModel.numberVisitorsState,
            badgeState = domainModel.badgeState,
            observationsState = domainModel.observationsState
        )
    }

    /**
     * Maps each entity in order; any entity whose state text has no matching constant makes the
     * whole list mapping throw.
     */
    override fun mapFromEntityList(entities: List<ConfigurableFieldStorageEntity>): List<ConfigurableField> {
        return entities.map { mapFromEntity(it) }
    }

    /**
     * Produces one entity per domain model, in the same order; empty input gives an empty list.
     */
    override fun mapToEntityList(domainModels: List<ConfigurableField>): List<ConfigurableFieldStorageEntity> {
        return domainModels.map { mapToEntity(it) }
    }
}
