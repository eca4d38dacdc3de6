/*
 * Defines what the door screen can ask of its view model: load the doors, or open or close one
 * door.
 */
package com.elvotec.frakcio_accesos.ui.doors

import com.elvotec.frakcio_accesos.arch.Action
import com.elvotec.frakcio_accesos.domain.Door

sealed class DoorManagementAction : Action {
    object RequestDoors : DoorManagementAction()

    class Open(val door: Door) : DoorManagementAction()
    class Close(val door: Door) : DoorManagementAction()
}
