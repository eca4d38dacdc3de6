/*
 * Groups a registration with its vehicle, personal, visit and additional data and its photos; each
 * part defaults to null, and photos defaults to a new empty mutable list.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

data class CompleteRegistration(
        val registration: RegistrationStorageEntity? = null,
        val vehicleData: VehicleDataStorageEntity? = null,
        val personalData: PersonalDataStorageEntity? = null,
        val visitData: VisitDataStorageEntity? = null,
        val additionalData: AdditionalDataStorageEntity? = null,
        val photos: MutableList<PhotoStorageEntity> = mutableListOf()
)
