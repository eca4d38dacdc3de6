/*
 * Runs the door list screen. When the view is created it binds the layout, attaches the adapter
 * and asks for the doors. Each row's entry and exit callbacks become Open and Close actions. State
 * from the view model arrives in render, which shows or hides the spinner, fills or empties the
 * list, shows an error toast, or moves to the success screen. The binding exists only between
 * onViewCreated and onDestroyView, so every view access goes through a null-safe binding.
 */
package com.elvotec.frakcio_accesos.ui.doors

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.DoorManagementFragmentBinding
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoorManagementFragment :
    Hilt_DoorManagementFragment<DoorManagementState, DoorManagementAction, DoorManagementViewModel>(R.layout.door_management_fragment) {

    /**
     * Nullable because the views are released in onDestroyView while the fragment and its adapter
     * can outlive them.
     */
    private var binding: DoorManagementFragmentBinding? = null

    override val viewModel: DoorManagementViewModel by viewModels()

    /**
     * Built once per fragment instance, so the same adapter is reused each time the view is
     * recreated.
     */
    private val adapter: DoorsAdapter = DoorsAdapter(
        onEntry = {sendAction(DoorManagementAction.Open(door = it))},
        onExit = {sendAction(DoorManagementAction.Close(door = it))}
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DoorManagementFragmentBinding.bind(view)
        setupToolbar()
        init()
        // Runs on every view creation, so the list is requested again whenever this view is
        // rebuilt.
        sendAction(DoorManagementAction.RequestDoors)
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter first makes it drop its link to this view's
        // RecyclerView before the binding is released.
        binding?.rvDoors?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * The override only logs, so a back press on this screen does nothing else here.
     */
    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
    }

    /**
     * Loading only shows or hides the spinner, and the list and empty states also hide it. Init
     * and any unlisted state fall through to the empty else branch.
     */
    override fun render(state: DoorManagementState) = when (state) {
        is DoorManagementState.Loading -> isLoading(state.isLoading)
        is DoorManagementState.ShowDoors -> showDoors(state.doors)
        DoorManagementState.ShowEmptyDoors -> showEmptyDoors()
        DoorManagementState.NoInternetConnection -> {
            val message = getString(R.string.no_internet_connection)
            showErrorToast(message)
        }
        DoorManagementState.ErrorOnServer -> {
            val message = getString(R.string.generic_network_error)
            showErrorToast(message)
        }
        DoorManagementState.ServiceNotAvailable -> {
            val message = getString(R.string.service_not_available)
            showErrorToast(message)
        }
        is DoorManagementState.ErrorActivatingDoor -> showErrorToast(state.message)
        is DoorManagementState.NavigateToSuccessfulScreen -> {
            // Passes the state's message and isSuccess = true as arguments for the success screen.
            val action = DoorManagementFragmentDirections.actionDoorManagementFragmentToSuccessfulFragment(
                state.message,
                true
            )
            navigate(action)
        }
        else -> {}
    }

    fun init() {
        binding?.apply {
            rvDoors.adapter = adapter
        }
    }

    private fun isLoading(isLoading: Boolean) {
        binding?.apply {
            if (isLoading) {
                loading.show()
            } else {
                loading.hide()
            }
        }
    }

    private fun showDoors(doors: List<Door>) {
        binding?.apply {
            loading.hide()
            // Hides the empty-list text in case an earlier ShowEmptyDoors made it visible.
            tvEmptyDoorList.hide()
            adapter.setData(doors)
        }
    }

    private fun showEmptyDoors() {
        binding?.apply {
            // Clears the old rows before the empty-list text appears, so a previous list is not
            // left on screen.
            adapter.setData(arrayListOf())
            loading.hide()
            tvEmptyDoorList.show()
        }
    }

    companion object {
        /**
         * simpleName is nullable, so TAG has type String?.
         */
        val TAG = DoorManagementFragment::class.simpleName
    }
}
