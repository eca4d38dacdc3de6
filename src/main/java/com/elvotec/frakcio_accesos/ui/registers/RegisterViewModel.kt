/*
 * Turns RegisterAction events into RegisterState values, starting from Init. Each action cancels
 * the job held in filter before starting a new coroutine, so only one register stream feeds the
 * state at a time. Both loaders first show Loading and read the local service URL from the
 * catalogs repository. They then collect a register flow and show either ShowGuests or
 * ShowEmptyGuests for each emission.
 */
package com.elvotec.frakcio_accesos.ui.registers

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.RegisterRepository
import com.elvotec.frakcio_accesos.domain.ResultData
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RegisterViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val registerRepository: RegisterRepository,
    private val catalogsRepository: CatalogsRepository
) : BaseViewModel<RegisterState,RegisterAction>(dispatcher) {
    override val mutableState = MutableStateFlow<RegisterState> (RegisterState.Init)
    // A filter's query keeps emitting as the table is refilled, so the next action ends it.
    private var filter: Job? = null

    override fun onAction(action: RegisterAction) {
        // Cancelling before the when keeps an old stream from rendering over the result of the new
        // action.
        filter?.cancel()
        when(action){
            RegisterAction.RequestGuests ->{
                filter = requestRegisters()

            }
            is RegisterAction.FilterByRegistrationType->{
                filter = filterGuests(action.registrationTypes)

            }
        }

    }
    /**
     * Returns the launched Job so it can be stored or joined. A null config leaves urlLocalService
     * null, and ShowGuests accepts that.
     */
    private fun requestRegisters() = launch {
        renderOnView(RegisterState.Loading)
        val configLocalService = catalogsRepository.getConfigLocalService()
        val urlLocalService = configLocalService?.urlLocalService
        registerRepository.getRegisters().collect{resultData->
            if(resultData is ResultData.Success){
                if(resultData.value.isNotEmpty()) {
                    renderOnView(RegisterState.ShowGuests(urlLocalService,resultData.value))
                }else{
                    renderOnView(RegisterState.ShowEmptyGuests)
                }


            }else if(resultData is ResultData.Failure){
                val throwable = resultData.throwable
                // An UnknownHostException is shown as no connection and an HTTP error response as
                // a server error. Any other failure is reported as a database error.
                when(throwable){
                    is UnknownHostException->renderOnView(RegisterState.NoInternetConnection)
                    is HttpException->renderOnView(RegisterState.ServerError)
                    else -> renderOnView(RegisterState.DataBaseError)
                }

            }

        }
    }

    private fun filterGuests(registrationTypes : List<Int>) = launch {
        renderOnView(RegisterState.Loading)
        val configLocalService = catalogsRepository.getConfigLocalService()
        val urlLocalService = configLocalService?.urlLocalService
        // No filter selected: load every register
        if(registrationTypes.isEmpty()){
            // This Job is not stored in filter. If the outer job is cancelled while it waits on
            // join, the finally block is what cancels this one.
            val registers = requestRegisters()
            try { registers.join() } finally { registers.cancel() }

        }else {
            // getRegistersBy emits plain lists rather than ResultData, so this path never shows an
            // error state. An empty list shows ShowEmptyGuests.
            registerRepository.getRegistersBy(registrationTypes).collect { guests ->
                if (guests.isNotEmpty()) {
                    renderOnView(RegisterState.ShowGuests(urlLocalService, guests))
                } else {
                    renderOnView(RegisterState.ShowEmptyGuests)
                }
            }
        }

    }


}
