/*
 * Maps vehicular and pedestrian entrances and exits to the integer codes 1 to 4.
 */
package com.elvotec.frakcio_accesos.domain

enum class DoorType(val id: Int) {
    VEHICULAR_ENTRANCE(1),
    PEDESTRIAN_ENTRANCE(2),
    VEHICULAR_EXIT(3),
    PEDESTRIAN_EXIT(4)
}
