/*
 * Downloads the catalogs for the selected condominium of the signed-in user and turns the outcome
 * into CatalogsState values for the view. Each incoming action runs requestCatalogs. It shows
 * Loading, reads the session token and then the condominium id from UserRepository, and then
 * collects the CatalogsRepository flow. Each result becomes either a navigation state or an error
 * state. Both values must be present before the catalogs repository is called.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.UserRepository
import com.elvotec.frakcio_accesos.domain.ResultData

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

class CatalogsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val catalogsRepository: CatalogsRepository
): BaseViewModel<CatalogsState, CatalogsAction>(dispatcher) {

    /**
     * Starts at Init so the view has a state before any action arrives.
     */
    override val mutableState: MutableStateFlow<CatalogsState> = MutableStateFlow(CatalogsState.Init)

    override fun onAction(action: CatalogsAction) {
        when (action) {

            CatalogsAction.RequestCatalogs -> requestCatalogs()
            // A retry runs exactly the same request as the first attempt.
            CatalogsAction.TryAgain -> requestCatalogs()
        }
    }


    private fun requestCatalogs() = launch {
        renderOnView(CatalogsState.Loading)
        val sessionToken = userRepository.getSessionToken()
        // A null token ends the request with NoSessionActive, and the condominium id is then never
        // read.
        if (sessionToken != null){
            val condominiumId = userRepository.getSelectedCondominiumId()

            if (condominiumId != null){

                catalogsRepository.getCatalogs(sessionToken, condominiumId)
                    .collect {
                        // Every value the flow emits is rendered, so several emissions cause
                        // several state changes.
                        when (it){
                            is ResultData.Success -> {
                                renderOnView(CatalogsState.NavigateToLocalCatalogs)
                            }
                            is ResultData.Failure -> {
                                // UnknownHostException maps to NoInternetConnection and
                                // HttpException maps to ServerError. Any other throwable is shown
                                // as DataBaseError.
                                when (it.throwable){
                                    is UnknownHostException -> {
                                        renderOnView(CatalogsState.NoInternetConnection)
                                    }
                                    is HttpException -> {
                                        renderOnView(CatalogsState.ServerError)
                                    }
                                    else -> renderOnView(CatalogsState.DataBaseError)
                                }

                            }
                        }
                    }
            } else {
                renderOnView(CatalogsState.NoSelectedCondominium)
            }
        } else {
            renderOnView(CatalogsState.NoSessionActive)
        }
    }
}
