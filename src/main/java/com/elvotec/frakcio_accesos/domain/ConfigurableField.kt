/*
 * Holds, under one id, a VisibilityStateEntity for each field of a visit record: vehicle plates,
 * type, brand, color and three photos, guest name, id and two photos, house, resident, visit
 * reason, visitor count, badge and observations.
 */
package com.elvotec.frakcio_accesos.domain

/**
 * Every one of the eighteen properties is a var, and the data class compares and copies instances
 * by all of them, id included.
 */
data class ConfigurableField(
    var id: Long,
    var platesState: VisibilityStateEntity,
    var vehicleTypeState: VisibilityStateEntity,
    var brandState: VisibilityStateEntity,
    var colorState: VisibilityStateEntity,
    var frontPlatePhotoState: VisibilityStateEntity,
    var backPlatePhotoState: VisibilityStateEntity,
    var vehiclePhotoState: VisibilityStateEntity,
    var guestNameState: VisibilityStateEntity,
    var guestIdState: VisibilityStateEntity,
    var facePhotoState: VisibilityStateEntity,
    var idPhotoState: VisibilityStateEntity,
    var houseState: VisibilityStateEntity,
    var residentState: VisibilityStateEntity,
    var reasonVisitState: VisibilityStateEntity,
    var numberVisitorsState: VisibilityStateEntity,
    var badgeState: VisibilityStateEntity,
    var observationsState: VisibilityStateEntity
)
