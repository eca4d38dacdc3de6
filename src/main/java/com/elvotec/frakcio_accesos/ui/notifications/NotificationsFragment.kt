/*
 * Shows the notifications list and turns each NotificationsState into visible UI: a loading
 * spinner, an error, the list, an empty label or navigation. On view creation it binds the layout,
 * resets the invitation-registration flag, wires the adapter, pull-to-refresh and the filter
 * drawer, and then asks the view model for notifications. Refresh, applying or clearing service
 * chips, and the adapter's callback all go back through sendAction. The search box is different:
 * it filters the adapter directly and never involves the view model. The nullable binding is
 * shared by every handler, and each one guards it so that it does nothing once the view is gone.
 */
package com.elvotec.frakcio_accesos.ui.notifications

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.NotificationsFragmentBinding
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.ServiceType
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.isRegistrationFromInvitation
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment :
    Hilt_NotificationsFragment<NotificationsState, NotificationsAction, NotificationsViewModel>(R.layout.notifications_fragment) {

    companion object {
        val TAG = NotificationsFragment::class.simpleName
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so callbacks that fire without a view
     * find null and skip their work.
     */
    private var binding: NotificationsFragmentBinding? = null

    override val viewModel: NotificationsViewModel by viewModels()

    /**
     * Built once per fragment, so it outlives each view. The lambda turns each item the adapter
     * reports into a SaveNotification action.
     */
    private val adapter = NotificationsAdapter {
        sendAction(NotificationsAction.SaveNotification(it))
    }

    /**
     * Only logs here.
     */
    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NotificationsFragmentBinding.bind(view)

        // The flag is reset before init wires the listeners, so the only way it becomes true is
        // through navigateToStartRegistration.
        setupToolbar()
        returnScreenToDefaultState()
        init()

        // Sent last, after binding is set, so any state rendered in response can reach the views.
        sendAction(NotificationsAction.RequestNotifications)
    }

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView can be released, while the adapter itself stays
        // on the fragment for the next view.
        binding?.rvNotifications?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_filter_menu, menu)
        val searchViewItem = menu.findItem(R.id.actionSearch)
        val searchView: SearchView = searchViewItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filtering happens in the adapter on every keystroke. Returning false leaves the
            // SearchView's default handling in place.
            override fun onQueryTextChange(filterText: String?): Boolean {
                adapter.getFilter().filter(filterText)
                return false
            }
        })

        // search_src_text is the SearchView's inner text field. Its text and hint are recoloured
        // white to match the toolbar.
        val searchEditText: EditText = searchView.findViewById(R.id.search_src_text) as EditText
        searchEditText.setTextColor(resources.getColor(R.color.white, requireActivity().theme))
        searchEditText.hint = "Search"
        searchEditText.setHintTextColor(resources.getColor(R.color.white, requireActivity().theme))

        // Toggles the filter drawer on the end side
        val filterOptionsItem = menu.findItem(R.id.actionFilter)
        // Returning true marks the click as consumed. With no view, the click just does nothing.
        filterOptionsItem.setOnMenuItemClickListener {
            binding?.let { bind ->
                if (bind.drawerFilter.isDrawerOpen(GravityCompat.END)) {
                    bind.drawerFilter.closeDrawers()
                } else {
                    bind.drawerFilter.openDrawer(GravityCompat.END, true)
                }
            }
            return@setOnMenuItemClickListener true
        }
    }

    override fun render(state: NotificationsState) {
        // Loading only shows the spinner and leaves the current list as it is. States not listed
        // fall into else and are ignored.
        when (state) {
            NotificationsState.Loading -> {
                binding?.srfLoading?.show()
            }
            NotificationsState.NoInternetConnection -> {
                binding?.let {
                    it.srfLoading.hide()
                    it.root.showError(R.string.no_internet_connection)
                }
            }
            NotificationsState.NoSelectedCondominium -> {
                binding?.srfLoading?.hide()
                showCondominiumSelectedErrorAlert()
            }
            NotificationsState.NoSessionActive -> {
                binding?.srfLoading?.hide()
                showSessionErrorAlert()
            }
            NotificationsState.DataBaseError -> {
                binding?.let {
                    it.srfLoading.hide()
                    it.root.showError(R.string.generic_database_error)
                }
            }
            NotificationsState.ServerError -> {
                binding?.let {
                    it.srfLoading?.hide()
                    it.root.showError(R.string.generic_network_error)
                }
            }
            is NotificationsState.ShowNotifications -> {
                showNotifications(state.notifications)
            }
            NotificationsState.ShowEmptyNotifications -> {
                showEmptyNotifications()
            }
            is NotificationsState.NavigateToNewRegistrationScreen -> {
                navigateToStartRegistration(state.notificationId)
            }
            else -> {}
        }
    }

    private fun init() {
        // Returns early when there is no view, so none of the listeners are attached.
        with(binding ?: return) {

            rvNotifications.adapter = adapter

            srfLoading.setColorSchemeResources(
                R.color.green_100,
                R.color.green_100,
                R.color.green_100
            )
            srfLoading.setOnRefreshListener {
                sendAction(NotificationsAction.RequestNotifications)
            }

            btnApplyChanges.setOnClickListener {
                // Each checked chip becomes one service. For example, gas and water checked gives
                // [Gas, Water], and any unrecognised chip id maps to Other.
                val checkedChipsIds = chipGroupServices.checkedChipIds
                // Maps each checked chip to its service type
                sendAction(NotificationsAction.FilterByServices(checkedChipsIds.map {
                    when (it) {
                        R.id.chip_gas_service -> ServiceType.Gas
                        R.id.chip_internet_service -> ServiceType.Internet
                        R.id.chip_water_service -> ServiceType.Water
                        R.id.chip_uber_service -> ServiceType.Uber
                        R.id.chip_phone_service -> ServiceType.Phone
                        R.id.chip_food_service -> ServiceType.Food
                        R.id.chip_local_shipping_service -> ServiceType.LocalShipping
                        else -> ServiceType.Other
                    }
                }))
                drawerFilter.closeDrawers()
            }

            btnClearFilters.setOnClickListener {
                // Chips are unchecked first, so the drawer matches the empty filter list that is
                // then sent.
                chipGroupServices.clearCheck()
                drawerFilter.closeDrawers()
                sendAction(NotificationsAction.FilterByServices(emptyList()))
            }
        }
    }

    private fun returnScreenToDefaultState() {
        // Clears the invitation flag every time the view is created, including when returning from
        // registration.
        isRegistrationFromInvitation(false)
    }

    private fun showNotifications(notifications: List<Notification>) {
        binding?.srfLoading?.hide()
        binding?.tvEmptyList?.hide()
        adapter.setData(notifications)
    }

    private fun showEmptyNotifications() {
        // The adapter is emptied so stale items are not left visible behind the empty-list label.
        adapter.setData(mutableListOf())
        binding?.srfLoading?.hide()
        binding?.tvEmptyList?.show()
    }

    private fun navigateToStartRegistration(notificationId: Long) {
        // Sets the flag to true only on this path, before leaving; returnScreenToDefaultState sets
        // it back to false when this screen's view is recreated.
        isRegistrationFromInvitation(true)
        navigate(
            NotificationsFragmentDirections
                .actionNotificationsFragmentToNewRegistrationFragment(notificationId)
        )
    }
}
