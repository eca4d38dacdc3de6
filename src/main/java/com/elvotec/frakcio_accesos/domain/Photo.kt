/*
 * Photo linked to a registrationId, with its IPhotoType, a path URL and an optional image string.
 */
package com.elvotec.frakcio_accesos.domain

import com.elvotec.frakcio_accesos.ui.photos.IPhotoType

data class Photo(
        var registrationId: Long = 0,
        var photoType: IPhotoType,
        var pathUrl: String,
        var image: String?
)
