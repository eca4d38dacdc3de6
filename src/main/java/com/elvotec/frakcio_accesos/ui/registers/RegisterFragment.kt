/*
 * Shows the list of registers and sends user intents to RegisterViewModel as RegisterAction
 * values, then draws each RegisterState it gets back in render. The view binding is set in
 * onViewCreated and cleared in onDestroyView, and every UI access goes through it null-safely, so
 * late callbacks do nothing once the view is gone. A search box filters the adapter directly,
 * while the filter drawer and pull-to-refresh send actions. The adapter lives as long as the
 * fragment, not the view, so it keeps its data across view recreation.
 */
package com.elvotec.frakcio_accesos.ui.registers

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
import com.elvotec.frakcio_accesos.databinding.FragmentRegisterBinding
import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment :
    Hilt_RegisterFragment<RegisterState, RegisterAction, RegisterViewModel>(R.layout.fragment_register) {
    companion object {
        val TAG = RegisterFragment::class.simpleName
    }

    /**
     * Valid only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentRegisterBinding? = null

    override val viewModel: RegisterViewModel by viewModels()

    /**
     * Tapping a row opens its detail screen, passing the row's id and registration type.
     */
    private val adapter = RegistersAdapter { item ->
        navigateToRegisterDetail(item.id, item.idTypeRegistration)
    }

    /**
     * Only logs; the fragment does nothing else on back.
     */
    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRegisterBinding.bind(view)
        setupToolbar()
        init()
        // Sent after init so the first state drawn finds the adapter attached and the refresh
        // indicator set up.
        sendAction(RegisterAction.RequestGuests)
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter from the RecyclerView so it stops referring to the
        // destroyed view before the binding is dropped.
        binding?.rvRegisters?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_filter_menu, menu)
        val searchItem = menu.findItem(R.id.actionSearch)
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke runs the adapter's Filter over its list, and a null text is
                // passed on unchanged; returning false leaves the SearchView's default handling in
                // place.
                adapter.filter.filter(newText)
                return false
            }
        })
        // The SearchView's inner EditText is recoloured so its text and hint show in white.
        val searchSrcText = searchView.findViewById(R.id.search_src_text) as EditText
        searchSrcText.setTextColor(resources.getColor(R.color.white, requireActivity().theme))
        searchSrcText.hint = "Search"
        searchSrcText.setHintTextColor(
            resources.getColor(
                R.color.white,
                requireActivity().theme
            )
        )
        // Toggles the filter drawer on the end side; returning true consumes the click.
        menu.findItem(R.id.actionFilter).setOnMenuItemClickListener {
            binding?.let {
                if (it.drawerFilter.isDrawerOpen(GravityCompat.END)) {
                    it.drawerFilter.closeDrawers()
                } else {
                    it.drawerFilter.openDrawer(GravityCompat.END, true)
                }
            }
            true
        }
    }

    override fun render(state: RegisterState) {
        // Loading only shows the spinner, and the error states hide it before showing a message.
        // The session and condominium alerts leave the spinner as it is, and any state not listed
        // is ignored.
        when (state) {
            RegisterState.Loading -> {
                binding?.apply {
                    srfLoading.show()
                }
            }
            RegisterState.NoInternetConnection -> {
                binding?.apply {
                    srfLoading.hide()
                    showError(root, R.string.no_internet_connection)
                }
            }
            RegisterState.NoSelectedCondominium -> {
                showCondominiumSelectedErrorAlert()
            }
            RegisterState.NoSessionActive -> {
                showSessionErrorAlert()
            }
            RegisterState.DataBaseError -> {
                binding?.apply {
                    srfLoading.hide()
                    showError(root, R.string.generic_database_error)
                }
            }
            RegisterState.ServerError -> {
                binding?.apply {
                    srfLoading.hide()
                    showError(root, R.string.generic_network_error)
                }
            }
            is RegisterState.ShowGuests -> {
                showRegisters(state.urlLocalService, state.registers)
            }
            RegisterState.ShowEmptyGuests -> {
                showEmptyRegisters()
            }
            else -> {}
        }
    }

    private fun init() {
        binding?.apply {
            rvRegisters.adapter = adapter
            srfLoading.setColorSchemeResources(R.color.green_100, R.color.green_100, R.color.green_100)
            // Pull-to-refresh sends the same request as the first load.
            srfLoading.setOnRefreshListener {
                sendAction(RegisterAction.RequestGuests)
            }

            btnApplyChanges.setOnClickListener {
                // The personal registration chip maps to type 2, any other chip to type 1
                val typeRegistration = chipGroupServices.checkedChipIds.map { chipId ->
                    when (chipId) {
                        R.id.chip_personal_registration -> 2
                        else -> 1
                    }
                }
                sendAction(RegisterAction.FilterByRegistrationType(typeRegistration))
                drawerFilter.closeDrawers()
            }

            btnClearFilters.setOnClickListener {
                // Unchecks the chips first so the drawer matches the empty filter sent afterwards.
                chipGroupServices.clearCheck()
                drawerFilter.closeDrawers()
                sendAction(RegisterAction.FilterByRegistrationType(emptyList()))
            }
        }
    }

    private fun showRegisters(urlLocalService: String?, registers: List<Register>) {
        binding?.apply {
            srfLoading.hide()
            tvEmptyList.hide()
            adapter.setData(urlLocalService, registers)
        }
    }

    private fun showEmptyRegisters() {
        binding?.apply {
            // Empties the adapter so old rows don't stay under the empty-list message.
            adapter.setData(null, arrayListOf())
            srfLoading.hide()
            tvEmptyList.show()
        }
    }

    private fun navigateToRegisterDetail(guestId: Long, idTypeRegistration: Int) {
        // The guest id and registration type become the detail screen's navigation arguments.
        navigate(RegisterFragmentDirections.actionDepartureCheckFragmentToRegisterDetailFragment(guestId, idTypeRegistration))
    }
}
