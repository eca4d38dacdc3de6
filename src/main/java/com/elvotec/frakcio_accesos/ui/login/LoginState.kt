/*
 * Lists what render in LoginFragment handles. Validation errors carry a FieldError, login failures
 * carry an attempt count that the fragment raises for the next try, and objects mark the initial
 * and navigate states.
 */
package com.elvotec.frakcio_accesos.ui.login

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.utils.FieldError

sealed class LoginState : State {
    object Init : LoginState()
    class RequiredEmail(val error: FieldError) : LoginState()
    class RequiredPassword(val error: FieldError) : LoginState()
    class NoInternetConnection(val attempts: Int) : LoginState()
    class InvalidCredentials(val attempts: Int) : LoginState()
    class InactiveUser(val attempts: Int) : LoginState()
    class UnauthorizedUser(val attempts: Int) : LoginState()
    class NoAssignedCondos(val attempts: Int) : LoginState()
    object NavigateToCatalogsScreen : LoginState()
}
