/*
 * Tags an image as belonging to a guest or a vehicle.
 */
package com.elvotec.frakcio_accesos.domain

enum class ImageType{
    GUEST,
    VEHICLE
}
