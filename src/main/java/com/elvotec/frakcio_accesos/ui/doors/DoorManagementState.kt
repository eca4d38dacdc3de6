/*
 * Lists every state the door screen renders: loading, a door list or an empty list, network and
 * server errors, a door activation error message, and success navigation. render ignores Init.
 */
package com.elvotec.frakcio_accesos.ui.doors

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.Door

sealed class DoorManagementState : State {
    object Init : DoorManagementState()
    class Loading(val isLoading: Boolean) : DoorManagementState()
    object ShowEmptyDoors : DoorManagementState()
    class ShowDoors(val doors: List<Door>) : DoorManagementState()
    class ErrorActivatingDoor(val message: String) : DoorManagementState()
    class NavigateToSuccessfulScreen(val message: String) : DoorManagementState()
    object NoInternetConnection : DoorManagementState()
    object ErrorOnServer : DoorManagementState()
    object ServiceNotAvailable : DoorManagementState()

}
