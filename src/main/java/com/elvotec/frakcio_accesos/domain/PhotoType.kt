/*
 * Fixed photo categories implementing IPhotoType, each with a Long id from 1 to 5.
 */
package com.elvotec.frakcio_accesos.domain

import com.elvotec.frakcio_accesos.ui.photos.IPhotoType

enum class PhotoType(val id: Long) : IPhotoType {
    FRONT_PLATES(1),
    BACK_PLATES(2),
    VEHICLE(3),
    FACE(4),
    IDENTIFICATION(5)
}
