/*
 * Runs the login screen by storing the typed email and password, checking them, calling the
 * repository login flow and turning each result into a LoginState passed to renderOnView. Actions
 * come in through onAction. SetEmail and SetPassword only store values and clear field errors,
 * while RequestAccess checks the stored fields and then logs in with its own arguments. A returned
 * user must be active, have a condominium and have action code 100 on the first one. Navigation is
 * rendered only after that condominium is saved.
 */
package com.elvotec.frakcio_accesos.ui.login

import android.util.Patterns
import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.UserRepository
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.User
import com.elvotec.frakcio_accesos.utils.FieldError
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException

class LoginViewModel @Inject constructor(
    uiDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : BaseViewModel<LoginState, LoginAction>(uiDispatcher) {

    /**
     * The error clears only for non-empty input, so an empty value is stored silently until
     * validation reports it.
     */
    private fun setEmail(email: String?) {
        this.email = email
        if (!email.isNullOrEmpty()) {
            renderOnView(LoginState.RequiredEmail(FieldError.NoError))
        }
    }

    /**
     * Has a side effect: it renders an Empty or Invalid field state and returns null, so each
     * failing call emits a state.
     */
    private fun getEmail(): String? {
        return when {
            this.email.isNullOrEmpty() -> {
                renderOnView(LoginState.RequiredEmail(FieldError.Empty))
                null
            }

            Patterns.EMAIL_ADDRESS.matcher(this.email.toString()).matches().not() -> {
                renderOnView(LoginState.RequiredEmail(FieldError.Invalid))
                null
            }

            else -> this.email
        }
    }

    private fun setPassword(password: String?) {
        this.password = password
        if (!password.isNullOrEmpty()) {
            renderOnView(LoginState.RequiredPassword(FieldError.NoError))
        }
    }

    private fun getPassword(): String? {
        return when {
            password.isNullOrEmpty() -> {
                renderOnView(LoginState.RequiredPassword(FieldError.Empty))
                null
            }

            else -> password
        }
    }

    override fun onAction(action: LoginAction) {
        when (action) {
            is LoginAction.SetEmail -> setEmail(action.email)
            is LoginAction.SetPassword -> setPassword(action.password)
            is LoginAction.RequestAccess -> requestAccess(action.email, action.password, action.attempts)
        }
    }

    private var email: String? = null
    private var password: String? = null

    /**
     * Starts at Init before any action arrives.
     */
    override val mutableState = MutableStateFlow<LoginState>(LoginState.Init)

    /**
     * Checks the values stored by SetEmail and SetPassword, not the arguments of requestAccess. An
     * invalid email makes getEmail return null and ends the check, so the second pattern test runs
     * only on an email that already passed.
     */
    private fun validateFields(): Boolean =
        !getEmail().isNullOrEmpty()
                && Patterns.EMAIL_ADDRESS.matcher(getEmail().toString()).matches()
                && !getPassword().isNullOrEmpty()

    private fun requestAccess(email: String, password: String, attempts: Int) = launch {
        // On failure, no login is tried and the field error states are the only output.
        if(!validateFields()) return@launch
        val userFlow = userRepository.login(email, password)
        userFlow.collect { result ->
            when (result) {
                is ResultData.Success -> {
                    val user = result.value
                    user.validateAccess(attempts) { isValid, state ->
                        when {
                            isValid -> renderOnView(LoginState.NavigateToCatalogsScreen)
                            state != null -> renderOnView(state)
                        }
                    }
                }

                is ResultData.Failure -> {
                    // Any other throwable type renders nothing.
                    when {
                        result.throwable is UnknownHostException -> {
                            renderOnView(LoginState.NoInternetConnection(attempts))
                        }

                        result.throwable is HttpException -> {
                            renderOnView(LoginState.InvalidCredentials(attempts))
                        }
                    }
                }
            }
        }
    }

    /**
     * Rules apply in order and the first match decides. For example, idStatus 2 with no
     * condominiums gives InactiveUser. A null user renders nothing.
     */
    private fun User?.validateAccess(attempts: Int, isValid: (Boolean, LoginState?) -> Unit) {
        when {
            this == null -> {}
            this.idStatus != 1L -> isValid(false, LoginState.InactiveUser(attempts))
            this.condominiums.isEmpty() -> isValid(false, LoginState.NoAssignedCondos(attempts))
            this.condominiums[0].actions.contains(100).not() -> isValid(false, LoginState.UnauthorizedUser(attempts))
            // Navigation is rendered once the condominium is saved, so catalogs can read it.
            else -> selectFirstCondominiumAsDefault(this) { isValid(true, null) }
        }
    }

    /**
     * Runs in a separate coroutine, and saved runs only after saveSelectedCondominium returns.
     * first() is safe here because the caller already rejected an empty list.
     */
    private fun selectFirstCondominiumAsDefault(user: User, saved: () -> Unit) = launch {
        val condominium = user.condominiums.first()
        userRepository.saveSelectedCondominium(condominium)
        saved()
    }
}
