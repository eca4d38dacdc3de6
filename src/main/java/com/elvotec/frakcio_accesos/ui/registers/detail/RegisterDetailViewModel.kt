/*
 * Shows one guest's access-register detail, checks that guest out and can then open an exit door,
 * publishing each step as a RegisterDetailState through renderOnView. GetDetail stores the guest
 * id that a later CheckOut reuses, and a successful detail load caches registerDetail, whose
 * registration type picks the exit door. After a confirmed check-out, control runs checkOut, then
 * checkIfDoorNeedsOpened, then openDoor, with Loading(true) staying on until one of these ends the
 * chain.
 */
package com.elvotec.frakcio_accesos.ui.registers.detail

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.RegisterDetailRepository
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository
import com.elvotec.frakcio_accesos.domain.ActionType
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.domain.ResultData
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RegisterDetailViewModel @Inject constructor(
        dispatcher: CoroutineDispatcher,
        val catalogsRepository: CatalogsRepository,
        private val registerDetailRepository: RegisterDetailRepository,
        private val registrationRepository: RegistrationRepository
) : BaseViewModel<RegisterDetailState, RegisterDetailAction>(dispatcher) {

    /**
     * The screen starts in Init until the first action renders something else.
     */
    override val mutableState: MutableStateFlow<RegisterDetailState> =
            MutableStateFlow(RegisterDetailState.Init)

    /**
     * Set only when getConfigurableFields emits, so reading it before ConfigureFields has produced
     * a value throws UninitializedPropertyAccessException.
     */
    lateinit var configurableFields: ConfigurableField
    /**
     * Filled only by a successful getDetail; checkOut reads its idTypeRegistration, which is null
     * if no detail has loaded.
     */
    var registerDetail: RegisterDetail? = null
    /**
     * GetDetail must run before CheckOut, or checkOut finds null and returns early.
     */
    private var guestId: Long? = null

    override fun onAction(action: RegisterDetailAction) {
        when (action) {
            is RegisterDetailAction.ConfigureFields -> {
                configureFields()
            }
            is RegisterDetailAction.GetDetail -> {
                // Stored before getDetail starts because getDetail and checkOut read the field,
                // not the action.
                this.guestId = action.args.guestId
                getDetail()
            }
            is RegisterDetailAction.CheckOut -> {
                checkOut()
            }
        }
    }

    private fun configureFields(): Job {
        return launch {
            // Every emission overwrites the cached fields and re-renders, so later catalog updates
            // reach the view.
            catalogsRepository.getConfigurableFields().collect {
                configurableFields = it
                renderOnView(RegisterDetailState.ConfigureFields(it))
            }
        }
    }

    private fun getDetail(): Job {
        return launch {
            renderOnView(RegisterDetailState.Loading(true))
            // With no id the early return leaves Loading(true) shown and renders nothing else.
            if(guestId == null){
                return@launch
            }
             registerDetailRepository.getRegisterDetail(guestId!!).collect {
                 // Loading is cleared on every emission before the result is inspected.
                 renderOnView(RegisterDetailState.Loading(false))
                 if (it is ResultData.Success) {
                     registerDetail = it.value

                     if (registerDetail != null) {
                         renderOnView(RegisterDetailState.ShowDetail(catalogsRepository.getConfigLocalService()?.urlLocalService, registerDetail!!))
                         // A non-empty exit means the guest has already left, and the detail
                         // rendered just above stays visible under that notice.
                         if (!registerDetail!!.exit.isNullOrEmpty()) {
                             renderOnView(RegisterDetailState.GuestAlreadyLeft)
                         }
                     }
                     else {
                         renderOnView(RegisterDetailState.ServerError)
                     }
                 }
                 else if (it is ResultData.Failure) {
                     // Failures map by throwable type: UnknownHostException gives
                     // NoInternetConnection, HttpException gives ServerError, and anything else
                     // gives DataBaseError.
                     if (it.throwable is UnknownHostException) {
                         renderOnView(RegisterDetailState.NoInternetConnection)
                     }
                     else if (it.throwable is HttpException) {
                         renderOnView(RegisterDetailState.ServerError)
                     }
                     else
                         renderOnView(RegisterDetailState.DataBaseError)
                 }
            }
        }
    }

    private fun checkOut(): Job {
        return launch {
            renderOnView(RegisterDetailState.Loading(true))
            if (guestId == null) {
                return@launch
            }

            registerDetailRepository.checkOut(guestId!!).collect {
                if (it is ResultData.Success) {
                    // A true status keeps Loading on because the door step clears it later; a
                    // false status is shown as the guest having already left.
                    if (it.value.status) {
                        checkIfDoorNeedsOpened(registerDetail?.idTypeRegistration)
                    }
                    else {
                        renderOnView(RegisterDetailState.Loading(false))
                        renderOnView(RegisterDetailState.GuestAlreadyLeft)
                    }
                }
                else if (it is ResultData.Failure) {
                    if (it.throwable is UnknownHostException) {
                        renderOnView(RegisterDetailState.Loading(false))
                        renderOnView(RegisterDetailState.NoInternetConnection)
                    }
                    else if (it.throwable is HttpException) {
                        renderOnView(RegisterDetailState.Loading(false))
                        renderOnView(RegisterDetailState.ServerError)
                    }
                    else {
                        renderOnView(RegisterDetailState.Loading(false))
                        renderOnView(RegisterDetailState.DataBaseError)
                    }
                }
            }
        }
    }

    /**
     * Ends in CheckOutSuccessfully without opening a door when there is no local-service config,
     * when openDoors is false, or when no door matches; only a matching door hands control to
     * openDoor.
     */
    fun checkIfDoorNeedsOpened(typeRegistration: Int?): Job {
        return launch {
            val configLocalService = catalogsRepository.getConfigLocalService()
            if(configLocalService == null){
                renderOnView(RegisterDetailState.Loading(false))
                renderOnView(RegisterDetailState.CheckOutSuccessfully)
                return@launch
            }

            val openDoors = configLocalService.openDoors
            if (!openDoors) {
                renderOnView(RegisterDetailState.Loading(false))
                renderOnView(RegisterDetailState.CheckOutSuccessfully)
            }
            else {
                // The door is looked up by EXIT action and the registration type, for example the
                // type of the loaded detail, or null when no detail has loaded.
                catalogsRepository.getDoorBy(ActionType.EXIT, typeRegistration).collect {
                    if (it != null) {
                        openDoor(it)
                    }
                    else {
                        renderOnView(RegisterDetailState.Loading(false))
                        renderOnView(RegisterDetailState.CheckOutSuccessfully)
                    }
                }
            }
        }
    }

    fun openDoor(door: Door): Job {
        return launch {
            registrationRepository.openDoor(door).collect {
                renderOnView(RegisterDetailState.Loading(false))
                if (it is ResultData.Success) {
                    // A false status shows the server's message, yet the check-out is still
                    // reported as done below.
                    if (!it.value.status) {
                        renderOnView(RegisterDetailState.ErrorOpenDoor(it.value.message))
                    }
                }
                else if (it is ResultData.Failure) {
                    // A Failure of any other throwable type shows no error state before the
                    // success state.
                    if (it.throwable is UnknownHostException) {
                        renderOnView(RegisterDetailState.NoInternetConnectionToast)
                    }
                    else if (it.throwable is HttpException) {
                        renderOnView(RegisterDetailState.ErrorOnServerToast)
                    }
                }
                // Runs for every emission whatever the door result, because the check-out itself
                // has already been confirmed before the door is tried.
                renderOnView(RegisterDetailState.CheckOutSuccessfully)
            }
        }
    }
}
