/*
 * Loads the guest catalog first and then the vehicle catalog, passing the screen's isNewUser flag
 * to both repositories. Vehicles are requested only after a guest Success. Each branch of either
 * result, success or failure, ends by rendering NavigateToMainScreen. The screen therefore moves
 * on whether or not the catalogs load, and the outcome is not reported to the view.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository
import com.elvotec.frakcio_accesos.data.repositories.VehiclesRepository
import com.elvotec.frakcio_accesos.domain.ResultData
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException

class LocalCatalogsViewModel @Inject constructor(coroutineDispatcher: CoroutineDispatcher, private val guestsRepository: GuestsRepository, private val vehiclesRepository: VehiclesRepository) :
    BaseViewModel<LocalCatalogsState, LocalCatalogsAction>(coroutineDispatcher) {

    /**
     * Starts at Init so that observers have a defined state before any request completes.
     */
    override val mutableState: MutableStateFlow<LocalCatalogsState> = MutableStateFlow(LocalCatalogsState.Init)

    override fun onAction(action: LocalCatalogsAction) {
        // Only RequestCatalogs starts any work; every other action falls into the empty else
        // branch and is ignored.
        when (action) {
            is LocalCatalogsAction.RequestCatalogs -> requestGuests(action.arguments.isNewUser)
            else -> {
            }
        }
    }

    private fun requestGuests(isNewUser: Boolean) = launch {
        // Every Success the guest flow emits starts its own vehicle request.
        guestsRepository.getGuests(isNewUser).collect { result ->
            when (result) {
                is ResultData.Success -> {
                    requestVehicles(isNewUser)
                }

                is ResultData.Failure -> {
                    // All three exception branches render the same state, so the type of a guest
                    // failure does not change what the screen does.
                    when (result.throwable) {
                        is UnknownHostException -> {
                            renderOnView(LocalCatalogsState.NavigateToMainScreen)
                        }

                        is HttpException -> {
                            renderOnView(LocalCatalogsState.NavigateToMainScreen)
                        }

                        else -> {
                            renderOnView(LocalCatalogsState.NavigateToMainScreen)
                        }
                    }
                }
            }
        }
    }

    // A failed vehicle download discards the guests loaded before it.
    fun requestVehicles(isNewUser: Boolean) = launch {
        // This runs only after a guest Success, so any failure here leaves guests without
        // vehicles.
        vehiclesRepository.getVehicles(isNewUser).collect { result ->
            when (result) {
                is ResultData.Success -> {
                    renderOnView(LocalCatalogsState.NavigateToMainScreen)
                }

                is ResultData.Failure -> {
                    // In every failure branch the guests are deleted first, and then navigation to
                    // the main screen still happens.
                    when (result.throwable) {
                        is UnknownHostException -> {
                            guestsRepository.deleteGuests()
                            renderOnView(LocalCatalogsState.NavigateToMainScreen)
                        }

                        is HttpException -> {
                            guestsRepository.deleteGuests()
                            renderOnView(LocalCatalogsState.NavigateToMainScreen)
                        }

                        else -> {
                            guestsRepository.deleteGuests()
                            renderOnView(LocalCatalogsState.NavigateToMainScreen)
                        }
                    }
                }
            }
        }
    }
}
