/*
 * Runs the send-notification form by forwarding each user edit to the view model as a
 * SendNotificationsAction and redrawing from the states that come back through render. Once the
 * view is bound, init wires listeners on the type, house, resident and message fields, and then
 * FillCatalogs asks for the dropdown data. The form values live in the view model; the fragment
 * keeps only the view binding and one ArrayAdapter per dropdown. Each incoming catalog state
 * builds a new adapter and resets that field's selection to null. Other states show field errors,
 * toggle loading (which also toggles the send button) or navigate to the success screen.
 */
package com.elvotec.frakcio_accesos.ui.notifications.send

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.SendNotificationsFragmentBinding
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.ui.notifications.NotificationsFragment
import com.elvotec.frakcio_accesos.utils.extensions.disable
import com.elvotec.frakcio_accesos.utils.extensions.enabled
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.hideKeyboard
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.onDeletedCharacterListener
import com.elvotec.frakcio_accesos.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendNotificationsFragment : Hilt_SendNotificationsFragment<SendNotificationsState, SendNotificationsAction, SendNotificationsViewModel>(R.layout.send_notifications_fragment) {
    companion object {
        val TAG = SendNotificationsFragment::class.simpleName
    }
    /**
     * This is non-null only between onViewCreated and onDestroyView. Every use goes through
     * binding?.let, so a state or callback that arrives after the view is destroyed does nothing.
     */
    private var binding: SendNotificationsFragmentBinding? = null
    /**
     * These adapters are replaced by the fill functions whenever a catalog state arrives. Click
     * listeners read the chosen item by position from the current adapter, and they get null
     * before the first fill.
     */
    private var houseAdapter: ArrayAdapter<House>? = null
    private var residentAdapter: ArrayAdapter<Resident>? = null
    private var notificationTypesAdapter: ArrayAdapter<NotificationType>? = null

    override val viewModel: SendNotificationsViewModel by viewModels()

    /**
     * This override only logs, and it uses NotificationsFragment's tag rather than this class's
     * TAG.
     */
    override fun onBackPressed() { Log.d(NotificationsFragment.TAG, "onBackPressed") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before init, because init does nothing while binding is null.
        binding = SendNotificationsFragmentBinding.bind(view)
        setupToolbar()
        init()
        sendAction(SendNotificationsAction.FillCatalogs)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun init() {
        binding?.let { binding ->
            // Notification Type
            binding.actvType.setOnItemClickListener { _, _, position, _ ->
                sendAction(SendNotificationsAction.SetNotificationType(notificationTypesAdapter?.getItem(position)))
            }
            // House
            binding.actvUnity.setOnItemClickListener { _, _, position, _ ->
                binding.actvResident.setText("", false)
                // The resident text is cleared without filtering (the false argument), and the
                // resident is reset before the new house is sent. This keeps a resident picked
                // under the previous house from staying selected.
                sendAction(SendNotificationsAction.SetResident(null))
                sendAction(SendNotificationsAction.SetHouse(houseAdapter?.getItem(position)))
            }
            // Deleting a character in the house box resets both house and resident to null. So
            // editing the typed text drops the earlier dropdown choice.
            binding.actvUnity.onDeletedCharacterListener {
                binding.actvResident.setText("", false)
                sendAction(SendNotificationsAction.SetResident(null))
                sendAction(SendNotificationsAction.SetHouse(null))
            }
            // Resident
            binding.actvResident.setOnItemClickListener { _, _, position, _ ->
                requireActivity().hideKeyboard()
                // Position indexes the adapter's current, possibly filtered, items, and that is
                // the list getItem reads from.
                sendAction(SendNotificationsAction.SetResident(residentAdapter?.getItem(position)))
            }
            binding.actvResident.onDeletedCharacterListener {
                sendAction(SendNotificationsAction.SetResident(null))
            }
            // Message
            binding.tietMessage.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each change sends the whole current text, not just the change.
                    sendAction(SendNotificationsAction.SetMessage(s.toString()))
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun afterTextChanged(s: Editable?) { }
            })
            // The watcher is already attached, so this reset fires onTextChanged and sends
            // SetMessage(""). The SetMessage(null) on the next line then replaces it, leaving the
            // stored message null.
            binding.tietMessage.setText("")
            sendAction(SendNotificationsAction.SetMessage(null))
            // Send Button
            binding.fabSend.setOnClickListener {
                // No validation happens here; any missing field comes back as one of the Required
                // states handled in render.
                sendAction(SendNotificationsAction.SendNotification)
            }
        }
    }

    override fun render(state: SendNotificationsState) {
        // States not listed here fall into the empty else branch and change nothing on screen.
        when(state) {
            is SendNotificationsState.Loading -> loading(state.isLoading)
            is SendNotificationsState.FillNotificationTypes -> fillNotificationTypes(state.types)
            is SendNotificationsState.FillHouses -> fillHouses(state.houses)
            is SendNotificationsState.FillResidents -> fillResidents(state.residents)
            is SendNotificationsState.SetDefaultMessage -> setDefaultMessage(state.message)
            is SendNotificationsState.RequiredNotificationType -> binding?.let { it.tilType.showFieldError(state.error) }
            is SendNotificationsState.RequiredHouse -> binding?.let { it.tilUnity.showFieldError(state.error) }
            is SendNotificationsState.RequiredResident -> binding?.let { it.tilResident.showFieldError(state.error) }
            is SendNotificationsState.RequiredMessage -> binding?.let { it.tilMessage.showFieldError(state.error) }
            is SendNotificationsState.NavigateToSuccessfulScreen -> navigate(
                SendNotificationsFragmentDirections.actionSendNotificationsFragmentToSuccessfulFragment(null, true)
            )
            else -> { }
        }
    }

    private fun fillNotificationTypes(types: List<NotificationType>) {
        binding?.let { binding ->
            notificationTypesAdapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, types)
            binding.actvType.setAdapter(notificationTypesAdapter)
            // Refilling clears the shown text and the stored type, so a choice made against the
            // old list is never sent.
            binding.actvType.setText("")
            sendAction(SendNotificationsAction.SetNotificationType(null))
        }
    }

    private fun fillHouses(houses: List<House>) {
        binding?.let { binding ->
            houseAdapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, houses)
            binding.actvUnity.setAdapter(houseAdapter)
            binding.actvUnity.setText("")
            sendAction(SendNotificationsAction.SetHouse(null))
        }
    }

    /**
     * This works like fillHouses: the residents dropdown gets the new list, and any resident
     * already selected is reset to null.
     */
    private fun fillResidents(residents: List<Resident>) {
        binding?.let { binding ->
            residentAdapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, residents)
            binding.actvResident.setAdapter(residentAdapter)
            binding.actvResident.setText("")
            sendAction(SendNotificationsAction.SetResident(null))
        }
    }

    private fun setDefaultMessage(message: String?) {
        // Setting the text fires the message watcher, so a default message "x" is sent back as
        // SetMessage("x"). The view model therefore ends up with what the field shows.
        binding?.tietMessage?.setText(message)
    }

    private fun loading(isLoading: Boolean) {
        binding?.let { binding ->
            if (isLoading) {
                binding.loading.show()
                binding.fabSend.disable()
            } else {
                binding.loading.hide()
                binding.fabSend.enabled()
            }
        }
    }
}
