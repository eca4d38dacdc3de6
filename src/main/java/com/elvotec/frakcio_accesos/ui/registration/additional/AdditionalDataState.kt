/*
 * Lists every state the additional-data registration screen can be told to render, as a sealed
 * hierarchy so that a when over it can cover each case exhaustively. Objects carry no data, while
 * classes carry the field configuration, a validation error, a door error message, restored
 * registration data or a loading flag.
 */
package com.elvotec.frakcio_accesos.ui.registration.additional

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.utils.FieldError

sealed class AdditionalDataState : State {

    class ConfigureFields(val configurableFields: ConfigurableField) : AdditionalDataState()

    class RequiredObservations(val error: FieldError) : AdditionalDataState()

    object NavigateToNewRegistrationScreen: AdditionalDataState()

    object NoInternetConnection : AdditionalDataState()

    object ErrorSavingDataOnServer : AdditionalDataState()

    object Init: AdditionalDataState()

    class ErrorOpenDoor (
        val message: String
    ) : AdditionalDataState()

    object NoInternetConnectionToast: AdditionalDataState()

    object ErrorOnServerToast: AdditionalDataState()

    class ShowRestoredData(
        val registrationData: CompleteRegistration
    ) : AdditionalDataState()

    /**
     * Carries the flag itself, so this one state both shows and hides the loading indicator.
     */
    class Loading (
        val isLoading: Boolean
    ): AdditionalDataState()
}
