/*
 * Drives the new-registration screen. One action picks the toolbar icon from the navigation
 * argument. The other starts a chain that loads guests, then vehicles, then creates an empty
 * registration and tells the view which data screen to open. Each step runs in its own coroutine
 * started with launch, and each repository emission decides the next call. A failure to load
 * guests skips the vehicle step, and a failure to load vehicles also clears stored guests, but in
 * both cases the registration is still created.
 */
package com.elvotec.frakcio_accesos.ui.registration

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository
import com.elvotec.frakcio_accesos.data.repositories.VehiclesRepository
import com.elvotec.frakcio_accesos.domain.RegistrationData
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.utils.PERSONAL_REGISTRATION
import com.elvotec.frakcio_accesos.utils.VEHICLE_REGISTRATION
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * State starts as Init and every later state is pushed through renderOnView; the dispatcher is
 * only handed to the base class.
 */
class NewRegistrationViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val invitationRepository: InvitationRepository,
    private val registrationRepository: RegistrationRepository,
    private val notificationsRepository: NotificationsRepository,
    private val guestsRepository: GuestsRepository,
    private val vehiclesRepository: VehiclesRepository,
) : BaseViewModel<RegistrationState, RegistrationAction>(dispatcher) {

    /**
     * Holds the id from the last navigation argument, where 0 means no invitation was passed.
     */
    private var invitationId = 0L

    override val mutableState = MutableStateFlow<RegistrationState>(RegistrationState.Init)

    override fun onAction(action: RegistrationAction) {
        when (action) {
            is RegistrationAction.ValidateInvitationId  -> validateInvitationId(action.args)
            is RegistrationAction.CreateRegistration    -> requestGuests(action.registrationData)
        }
    }

    private fun validateInvitationId(args: NewRegistrationFragmentArgs) {
        invitationId = args.invitationId

        // Example: an argument id of 0 shows the menu icon, while any other value, such as 42,
        // shows the back arrow.
        if(invitationId == 0L) {
            renderOnView(RegistrationState.ShowMenuIconOnToolbar)
        } else {
            renderOnView(RegistrationState.ShowArrowIconOnToolbar)
        }
    }

    /**
     * Returns the launched Job at once, and every emission of getGuests triggers a further call,
     * so a flow that emits twice runs the rest of the chain twice.
     */
    private fun requestGuests(registrationData: RegistrationData) = launch {
        guestsRepository.getGuests(false).collect {
            when (it) {
                is ResultData.Success -> requestVehicles(registrationData)
                is ResultData.Failure -> when (it.throwable) {
                    is UnknownHostException -> createAnEmptyRegistration(registrationData)
                    is HttpException -> createAnEmptyRegistration(registrationData)
                    else -> createAnEmptyRegistration(registrationData)
                }
            }
        }
    }

    /**
     * Reached only after guests loaded successfully.
     */
    private fun requestVehicles(registrationData: RegistrationData) = launch {
        vehiclesRepository.getVehicles(false).collect {
            when (it) {
                is ResultData.Success -> createAnEmptyRegistration(registrationData)
                is ResultData.Failure -> when (it.throwable) {
                    is UnknownHostException -> {
                        // createAnEmptyRegistration starts its own coroutine, so deleteGuests runs
                        // without waiting for the registration to be created.
                        createAnEmptyRegistration(registrationData)
                        guestsRepository.deleteGuests()
                    }
                    is HttpException -> {
                        createAnEmptyRegistration(registrationData)
                        guestsRepository.deleteGuests()
                    }
                    else -> {
                        createAnEmptyRegistration(registrationData)
                        guestsRepository.deleteGuests()
                    }
                }
            }
        }
    }

    /**
     * The invitation id is set first from the current invitation and then from the current
     * notification, so when both exist the notification id is the one kept. Each collect must
     * complete before the next step runs.
     */
    private fun createAnEmptyRegistration(registrationData: RegistrationData) = launch {
        invitationRepository.getCurrentInvitation().collect {
            it?.let { it.id.also { registrationData.invitationId = it } }
        }
        notificationsRepository.getCurrentNotification().collect {
            it?.let { it.id.also { registrationData.invitationId = it } }
        }
        // Nothing is rendered if creation returns false or if the type matches neither constant.
        if(registrationRepository.createAnEmptyRegistration(registrationData)) {
            when(registrationData.registrationType) {
                VEHICLE_REGISTRATION ->
                    renderOnView(RegistrationState.NavigateToVehicleDataScreen)
                PERSONAL_REGISTRATION ->
                    renderOnView(RegistrationState.NavigateToPersonalDataScreen)
            }
        }
    }
}
