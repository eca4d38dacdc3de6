/*
 * Hosts the observations step of registration, turning user input into actions and drawing
 * view-model states onto the screen. After binding the layout it wires the text field and done
 * button, then asks for field configuration followed by restoring saved data. Each edit is
 * forwarded as SetObservations, and the done button disables itself before requesting a save.
 * render re-enables that button on validation, connectivity and server-save errors, toggles the
 * loading indicator, and on success clears the invitation guest and moves to the success screen.
 */
package com.elvotec.frakcio_accesos.ui.registration.additional

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.AdditionalDataFragmentBinding
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.utils.extensions.configureBy
import com.elvotec.frakcio_accesos.utils.extensions.disable
import com.elvotec.frakcio_accesos.utils.extensions.enabled
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.setGuestFromInvitation
import com.elvotec.frakcio_accesos.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalDataFragment : Hilt_AdditionalDataFragment<AdditionalDataState, AdditionalDataAction, AdditionalDataViewModel>(
    R.layout.additional_data_fragment) {

    companion object {
        val TAG = AdditionalDataFragment::class.simpleName
    }

    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AdditionalDataFragmentBinding

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not the
     * fragment itself.
     */
    override val viewModel: AdditionalDataViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = AdditionalDataFragmentBinding.bind(view)
        setupToolbar()

        init()

        // Both actions are sent only after the binding and listeners exist, configuration first
        // and restore second.
        sendAction(AdditionalDataAction.ConfigureFields)
        sendAction(AdditionalDataAction.RestoreInfoIfAvailable)
    }

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        dispatchOnBackPressed()
    }

    override fun render(state: AdditionalDataState) {
        when (state) {
            is AdditionalDataState.ConfigureFields -> {
                configureFields(state.configurableFields)
            }
            is AdditionalDataState.RequiredObservations -> {
                // Re-enables the button the click handler disabled, so the user can retry after
                // correcting the observations.
                binding.fabDone.enabled()
                binding.tilObservations.showFieldError(state.error)
            }
            is AdditionalDataState.Loading -> {
                if (state.isLoading) binding.loading.show() else binding.loading.hide()
            }
            is AdditionalDataState.NavigateToNewRegistrationScreen -> {
                // Clears the invitation guest before leaving; the done button stays disabled
                // because the screen is being left.
                setGuestFromInvitation(null)
                // The message is null and isSuccess takes its default, so the success screen
                // receives isSuccess=true and message=null.
                navigate(AdditionalDataFragmentDirections.actionAdditionalDataFragmentToSuccessfulFragment(null))
            }
            is AdditionalDataState.NoInternetConnection -> {
                binding.fabDone.enabled()
                binding.root.showError(R.string.no_internet_connection)
            }
            is AdditionalDataState.ErrorSavingDataOnServer -> {
                binding.fabDone.enabled()
                binding.root.showError(R.string.generic_network_error)
            }
            is AdditionalDataState.ErrorOpenDoor -> {
                // Toast states only show a message and leave the done button as it is.
                showErrorToast(state.message)
            }
            is AdditionalDataState.NoInternetConnectionToast -> {
                showErrorToast(getString(R.string.no_internet_connection))
            }
            is AdditionalDataState.ErrorOnServerToast -> {
                showErrorToast(getString(R.string.generic_network_error))
            }
            is AdditionalDataState.ShowRestoredData -> {
                showRestoredData(state.registrationData)
            }
            else -> {}
        }
    }

    private fun init() {
        binding.tietObservations.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires on every edit, including the setText in showRestoredData, so the view model's
            // observations follow the field text character by character.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                sendAction(AdditionalDataAction.SetObservations(text.toString()))
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        
        binding.fabDone.setOnClickListener {
            // Disabled first to block repeated saves until an error state re-enables it or
            // navigation happens.
            binding.fabDone.disable()
            sendAction(AdditionalDataAction.SaveAdditionalData)
        }
    }

    private fun configureFields(configurableFields: ConfigurableField) {
        binding.tilObservations.configureBy(configurableFields.observationsState)
    }

    private fun showRestoredData(registrationData: CompleteRegistration) {
        registrationData.additionalData?.observations?.let { observations ->
            if (observations.isNotEmpty()) {
                // Only non-empty saved text is written, so a missing or empty restore leaves the
                // field untouched; the TextWatcher then forwards this text as SetObservations.
                binding.tietObservations.setText(observations)
            }
        }
    }
}
