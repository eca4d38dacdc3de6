/*
 * Reacts to the scanner's single action by refreshing guests and then vehicles, and puts the
 * camera-open state into the state flow once those requests settle. Control runs from onAction to
 * requestGuests, which on success starts requestVehicles; every failure path in either request
 * ends in startCamera. Progress or other ResultData values are ignored, so the state stays as it
 * was until a Success or Failure arrives.
 */
package com.elvotec.frakcio_accesos.ui.scanner

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository
import com.elvotec.frakcio_accesos.data.repositories.VehiclesRepository
import com.elvotec.frakcio_accesos.domain.ResultData
import java.net.UnknownHostException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class QRScannerViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val guestsRepository: GuestsRepository,
    private val vehiclesRepository: VehiclesRepository,
) : BaseViewModel<QRScannerState, QRScannerAction>(dispatcher) {

    /**
     * Starts as Init until startCamera replaces it with OpenCamera.
     */
    override val mutableState = MutableStateFlow<QRScannerState>(QRScannerState.Init)

    override fun onAction(action: QRScannerAction) {
        when (action) {
            is QRScannerAction.UpdateGuestAndVehicles -> requestGuests()
        }
    }

    /**
     * Each Success emitted by this flow launches a new vehicles request, so a flow that emits
     * Success twice starts two vehicle refreshes.
     */
    private fun requestGuests() = launch {
        guestsRepository.getGuests(false).collect {
            when (it) {
                is ResultData.Success -> {
                    requestVehicles()
                }
                is ResultData.Failure -> {
                    // Every exception type leads to the same outcome: the guest refresh failing
                    // does not keep the camera closed.
                    when (it.throwable) {
                        is UnknownHostException -> {
                            startCamera()
                        }
                        is HttpException -> {
                            startCamera()
                        }
                        else -> {
                            startCamera()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Runs only after a successful guest refresh, so its failure is the one case that also clears
     * the guests.
     */
    private fun requestVehicles() = launch {
        vehiclesRepository.getVehicles(false).collect {
            when (it) {
                is ResultData.Success -> {
                    startCamera()
                }
                is ResultData.Failure -> {
                    // On failure the camera still opens, and the cached guests are cleared
                    when (it.throwable) {
                        is UnknownHostException -> {
                            // The camera opens before deleteGuests runs, so the view can already
                            // be scanning while the guests are being cleared.
                            startCamera()
                            guestsRepository.deleteGuests()
                        }
                        is HttpException -> {
                            startCamera()
                            guestsRepository.deleteGuests()
                        }
                        else -> {
                            startCamera()
                            guestsRepository.deleteGuests()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * A new Calendar time is taken on each call, so each OpenCamera state carries the moment it
     * was created.
     */
    private fun startCamera() {
        renderOnView(QRScannerState.OpenCamera(Calendar.getInstance().time))
    }
}
