/*
 * Turns door actions from the UI into a sequence of DoorManagementState values, either loading the
 * door catalog or sending an open or close command for one door. Each action runs in its own
 * coroutine started by launch, emits Loading(true), then for every value the repository flow
 * emits, Loading(false) followed by a result state. Open and close share one result mapping: a
 * Success with a false status becomes an error carrying the server message, a true status
 * navigates to the success screen, and a Failure is classified by exception type.
 */
package com.elvotec.frakcio_accesos.ui.doors

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.DoorsRepository
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.ResultData
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DoorManagementViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val catalogsRepository: CatalogsRepository,
    private val doorRepository: DoorsRepository
) : BaseViewModel<DoorManagementState, DoorManagementAction>(dispatcher) {

    /**
     * Overrides the base class's state holder, starting at Init before any action arrives.
     */
    override val mutableState: MutableStateFlow<DoorManagementState> =
        MutableStateFlow(DoorManagementState.Init)

    override fun onAction(action: DoorManagementAction) {
        when (action) {
            // RequestDoors is matched by equality, while Open and Close are matched by type so
            // their door can be read.
            DoorManagementAction.RequestDoors -> requestDoors()
            is DoorManagementAction.Open -> openDoor(action.door)
            is DoorManagementAction.Close -> closeDoor(action.door)
        }
    }

    private fun requestDoors() = launch {
        renderOnView(DoorManagementState.Loading(true))
        // Loading(false) is sent for each collected list, so a flow that emits twice hides the
        // spinner and redraws the list twice.
        catalogsRepository.getDoors().collect {
            renderOnView(DoorManagementState.Loading(false))
            // An empty catalog gets its own state instead of an empty ShowDoors.
            if (it.isNotEmpty()) {
                renderOnView(DoorManagementState.ShowDoors(it))
            } else {
                renderOnView(DoorManagementState.ShowEmptyDoors)
            }
        }
    }

    private fun openDoor(door: Door) = launch {
        renderOnView(DoorManagementState.Loading(true))
        val response = doorRepository.openDoor(door)
        response.collect {
            renderOnView(DoorManagementState.Loading(false))
            if (it is ResultData.Success) {
                if (!it.value.status) {
                    renderOnView(DoorManagementState.ErrorActivatingDoor(it.value.message))
                } else {
                    renderOnView(DoorManagementState.NavigateToSuccessfulScreen(it.value.message))
                }
            } else if (it is ResultData.Failure) {
                // UnknownHostException, when a host name cannot be resolved, maps to
                // NoInternetConnection. A Retrofit HttpException, a non-success HTTP response,
                // maps to ErrorOnServer. Anything else maps to ServiceNotAvailable.
                when (it.throwable) {
                    is UnknownHostException -> renderOnView(DoorManagementState.NoInternetConnection)
                    is HttpException -> renderOnView(DoorManagementState.ErrorOnServer)
                    else -> renderOnView(DoorManagementState.ServiceNotAvailable)
                }
            }
        }
    }

    /**
     * Mirrors openDoor step for step and differs only in calling closeDoor on the repository.
     */
    private fun closeDoor(door: Door) = launch {
        renderOnView(DoorManagementState.Loading(true))
        val response = doorRepository.closeDoor(door)
        response.collect {
            renderOnView(DoorManagementState.Loading(false))
            if (it is ResultData.Success) {
                if (!it.value.status) {
                    renderOnView(DoorManagementState.ErrorActivatingDoor(it.value.message))
                } else {
                    renderOnView(DoorManagementState.NavigateToSuccessfulScreen(it.value.message))
                }
            } else if (it is ResultData.Failure) {
                when (it.throwable) {
                    is UnknownHostException -> renderOnView(DoorManagementState.NoInternetConnection)
                    is HttpException -> renderOnView(DoorManagementState.ErrorOnServer)
                    else -> renderOnView(DoorManagementState.ServiceNotAvailable)
                }
            }
        }
    }
}
