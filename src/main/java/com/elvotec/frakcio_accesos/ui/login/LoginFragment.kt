/*
 * Runs the login screen. Every keystroke in the email or password field sends a SetEmail or
 * SetPassword action to LoginViewModel. The login button sends RequestAccess with the trimmed
 * values and an attempt counter. The view model answers with LoginState values, which render turns
 * into field errors, error messages or navigation to the catalogs screen. The counter goes back
 * and forth: each failure state returns a count that the fragment raises by one for the next
 * request.
 */
package com.elvotec.frakcio_accesos.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.LoginFragmentBinding
import com.elvotec.frakcio_accesos.utils.extensions.hideKeyboard
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginState, LoginAction, LoginViewModel>(R.layout.login_fragment) {

    /**
     * Fragment-scoped view model that receives every action sent from init and the login button.
     */
    override val viewModel: LoginViewModel by viewModels()

    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginFragmentBinding
    /**
     * Attempt number sent with the next RequestAccess. It starts at 1 and only the failure
     * branches of render change it.
     */
    private var attempts = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the already inflated layout, so it must run before init, which reads the views.
        binding = LoginFragmentBinding.bind(view)

        init()
    }

    override fun onBackPressed() {
        Log.d("onBackPressedDispatcher", "from Login")
        dispatchOnBackPressed()
    }

    override fun render(state: LoginState) {
        // Init matches no branch and falls to else, so it leaves the screen unchanged.
        when (state) {
            is LoginState.RequiredEmail -> binding.tilEmail.showFieldError(state.error)
            is LoginState.RequiredPassword -> binding.tilPass.showFieldError(state.error)
            is LoginState.NoInternetConnection -> {
                // Sets the local counter to the state's count plus one. For example, a state count
                // of 1 gives 2, which the next request then sends.
                attempts = state.attempts+1
                binding.root.showError(R.string.no_internet_connection)
            }
            is LoginState.InvalidCredentials -> {
                attempts = state.attempts+1
                binding.root.showError(R.string.invalid_credentials)
            }
            is LoginState.InactiveUser -> {
                attempts = state.attempts+1
                binding.root.showError(R.string.inactive_user)
            }
            is LoginState.UnauthorizedUser -> {
                attempts = state.attempts+1
                binding.root.showError(R.string.unauthorizwd_user)
            }
            is LoginState.NoAssignedCondos -> {
                attempts = state.attempts+1
                binding.root.showError(R.string.no_assigned_condos)
            }
            // Matched without is because NavigateToCatalogsScreen is an object. The action uses
            // its default isNewUser value of true.
            LoginState.NavigateToCatalogsScreen -> {
                navigate(
                    LoginFragmentDirections.actionLoginFragmentToCatalogsFragment()
                )
            }
            else -> {}
        }
    }

    private fun init() {
        binding.tietEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Fires on every change, so the view model sees each intermediate, untrimmed value.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sendAction(LoginAction.SetEmail(s.toString()))
            }
        })

        binding.tietPass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sendAction(LoginAction.SetPassword(s.toString()))
            }
        })

        binding.btnLogin.setOnClickListener {
            // The keyboard is hidden before the field values are read and the request is sent.
            requireActivity().hideKeyboard()
            // Trimmed only here, unlike the per-keystroke values, so leading and trailing spaces
            // never reach RequestAccess.
            val email = binding.tietEmail.text.toString().trim()
            val password = binding.tietPass.text.toString().trim()
            sendAction(LoginAction.RequestAccess(email, password, attempts))
        }
    }
}
