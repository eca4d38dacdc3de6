/*
 * Lets the user pick a vehicle or personal registration with a switch and start it with a button
 * that sends a create-registration action to the view model. When the view is created it binds the
 * layout, wires the switch and button listeners, and then sends the invitation-validation action
 * with the navigation arguments. render reacts to each state. Error states show a message and
 * re-enable the start button. Other states change the toolbar or navigate to the vehicle or
 * personal data screen.
 */
package com.elvotec.frakcio_accesos.ui.registration

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.NewRegistrationFragmentBinding
import com.elvotec.frakcio_accesos.domain.RegistrationData
import com.elvotec.frakcio_accesos.utils.extensions.disable
import com.elvotec.frakcio_accesos.utils.extensions.enabled
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.start
import com.elvotec.frakcio_accesos.utils.PERSONAL_REGISTRATION
import com.elvotec.frakcio_accesos.utils.VEHICLE_REGISTRATION
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewRegistrationFragment :
    Hilt_NewRegistrationFragment<RegistrationState, RegistrationAction, NewRegistrationViewModel>(R.layout.new_registration_fragment) {
    /**
     * Assigned in onViewCreated; since it is lateinit, any read before that, including from render
     * or the listeners, throws.
     */
    private lateinit var binding: NewRegistrationFragmentBinding
    private val args: NewRegistrationFragmentArgs by navArgs()

    /**
     * Starts as vehicle, matching the switch's unchecked branch; only the switch listener changes
     * it, and the start button reads it.
     */
    private var registrationType = VEHICLE_REGISTRATION
    override val viewModel: NewRegistrationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before init() wires listeners on its views, and the validation
        // action is sent only after that.
        binding = NewRegistrationFragmentBinding.bind(view)
        init()
        sendAction(RegistrationAction.ValidateInvitationId(args))
    }

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        dispatchOnBackPressed()
    }

    private fun showArrowIconOnToolbar() {
        // Unlike ShowMenuIconOnToolbar, which calls setupToolbar with no arguments, this passes
        // the scanner and notifications destination ids.
        setupToolbar(setOf(R.id.qrScannerFragment, R.id.notificationsFragment))
    }

    override fun render(state: RegistrationState) {
        when (state) {
            is RegistrationState.NoInternetConnection -> {
                // All three error states show a message on the root view and re-enable the start
                // button that the click handler disabled, so the user can try again.
                showError(binding.root, R.string.no_internet_connection)
                binding.fabStart.enabled()
            }
            is RegistrationState.ServerError -> {
                showError(binding.root, R.string.generic_network_error)
                binding.fabStart.enabled()
            }
            is RegistrationState.DataBaseError -> {
                showError(binding.root, R.string.generic_database_error)
                binding.fabStart.enabled()
            }

            is RegistrationState.ShowMenuIconOnToolbar -> setupToolbar()
            is RegistrationState.ShowArrowIconOnToolbar -> showArrowIconOnToolbar()
            is RegistrationState.NavigateToVehicleDataScreen -> navigate(
                NewRegistrationFragmentDirections.actionNewRegistrationFragmentToVehicleDataFragment()
            )
            is RegistrationState.NavigateToPersonalDataScreen -> navigate(
                NewRegistrationFragmentDirections.actionNewRegistrationFragmentToPersonalDataFragment()
            )
            else -> {

            }
        }
    }

    private fun init() {
        // The checked state decides the type, the label and the animation together, so the three
        // stay in step.
        binding.switchTypeRegistration.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                registrationType = PERSONAL_REGISTRATION
                binding.tvRegistrationType.setText(R.string.personal)
                binding.animationView.start(R.raw.personal_registration_animation)
            } else {
                registrationType = VEHICLE_REGISTRATION
                binding.tvRegistrationType.setText(R.string.vehicular)
                binding.animationView.start(R.raw.vehicle_registration_animation)
            }
        }
        binding.fabStart.setOnClickListener {
            // Disabled before sending so that repeated taps send no second CreateRegistration;
            // only the error states in render enable it again.
            binding.fabStart.disable()
            // Uses the type at the moment of the click, for example PERSONAL_REGISTRATION when the
            // switch is checked.
            sendAction(RegistrationAction.CreateRegistration(RegistrationData(registrationType)))
        }
    }

    companion object {
        /**
         * Used as the log tag in onBackPressed.
         */
        val TAG = NewRegistrationFragment::class.simpleName
    }
}
