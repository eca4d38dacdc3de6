/*
 * Defines the two requests the registration view model handles: reading the navigation argument,
 * or creating a registration.
 */
package com.elvotec.frakcio_accesos.ui.registration

import com.elvotec.frakcio_accesos.arch.Action
import com.elvotec.frakcio_accesos.domain.RegistrationData

sealed class RegistrationAction : Action {
    class ValidateInvitationId(val args: NewRegistrationFragmentArgs) : RegistrationAction()
    class CreateRegistration(val registrationData: RegistrationData) : RegistrationAction()
}
