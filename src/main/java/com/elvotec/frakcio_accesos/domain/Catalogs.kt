package com.elvotec.frakcio_accesos.domain

/**
 * Groups the lookup lists in one mutable object. Every list defaults to empty, but
 * configurableFields and configLocalService have no defaults and must be given at construction.
 */
data class Catalogs(
    var reasons: List<Reason> = listOf(),
    var vehicleBrands: List<VehicleBrand> = listOf(),
    var vehicleTypes: List<VehicleType> = listOf(),
    var residents: List<Resident> = listOf(),
    var colors: List<Color> = listOf(),
    var houses: List<House> = listOf(),
    var configurableFields: ConfigurableField,
    var configLocalService: ConfigLocalService,
    var doors: List<Door> = listOf(),
    var parcels: List<NotificationType> = listOf(),
    var cameras: List<IPCamera> = listOf()
)
