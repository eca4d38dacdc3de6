/*
 * Maps a nullable Room personal-data entity to the domain PersonalData by passing its six fields
 * by position in constructor order; a null entity maps to null.
 */
package com.elvotec.frakcio_accesos.utils.extensions

import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.framework.room.entities.PersonalDataStorageEntity

fun PersonalDataStorageEntity?.toDomain(): PersonalData? =
    if (this != null) {
        PersonalData(
            registrationId,
            guestId,
            name,
            idNumber,
            facePhoto,
            identificationPhoto
        )
    } else {
        null
    }
