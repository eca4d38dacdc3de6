/*
 * Defines the states the registration screen can receive: error kinds, toolbar icon choice,
 * navigation to a data screen, and the starting Init value.
 */
package com.elvotec.frakcio_accesos.ui.registration

import com.elvotec.frakcio_accesos.arch.State

sealed class RegistrationState : State {
    object NoInternetConnection : RegistrationState()
    object ServerError : RegistrationState()
    object DataBaseError : RegistrationState()

    object ShowMenuIconOnToolbar : RegistrationState()
    object ShowArrowIconOnToolbar : RegistrationState()

    object NavigateToVehicleDataScreen : RegistrationState()
    object NavigateToPersonalDataScreen : RegistrationState()
    object Init : RegistrationState()
}
