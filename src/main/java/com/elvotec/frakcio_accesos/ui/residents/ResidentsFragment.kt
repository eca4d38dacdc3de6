/*
 * Shows the residents list with pull-to-refresh and a toolbar search box. Once the view is bound,
 * the adapter and refresh listener are wired up and RequestResidents is sent. The view model
 * answers with states, and render maps them onto the spinner, the list and the empty-list text.
 * The binding is nullable and cleared when the view is destroyed, so every view access goes
 * through binding?. Search text filters the adapter directly and never reaches the view model.
 */
package com.elvotec.frakcio_accesos.ui.residents

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.FragmentResidentsBinding
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentHouse
import com.elvotec.frakcio_accesos.ui.doors.DoorManagementFragment
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResidentsFragment :
    Hilt_ResidentsFragment<ResidentsState, ResidentsAction, ResidentsViewModel>(R.layout.fragment_residents) {

    private var binding: FragmentResidentsBinding? = null
    override val viewModel: ResidentsViewModel by viewModels()

    // Item clicks are not handled on this screen
    private val adapter: ResidentsAdapter = ResidentsAdapter { }

    override fun onBackPressed() {
        Log.d(DoorManagementFragment.TAG, "onBackPressed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before init runs, because init works inside binding?.let and
        // would silently attach neither the adapter nor the refresh listener.
        binding = FragmentResidentsBinding.bind(view)
        setupToolbar()
        init()
        // This is the initial load; the same action is sent again on every pull-to-refresh.
        sendAction(ResidentsAction.RequestResidents)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so detaching it drops the
        // RecyclerView's hold on it.
        binding?.rvResidents?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.actionSearch)
        val searchView = item.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filtering runs on the adapter's own Filter over its current data; returning
                // false leaves SearchView's default handling in place.
                adapter.filter.filter(newText)
                return false
            }

        })
        // Reaches SearchView's internal text field through its AppCompat id, only to restyle the
        // text and hint colours.
        val searchText =
            searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        with(searchText) {
            setTextColor(resources.getColor(R.color.white, requireActivity().theme))
            hint = "Search"
            setHintTextColor(resources.getColor(R.color.white, requireActivity().theme))
        }
    }

    override fun render(state: ResidentsState) {
        // Used as an expression over a sealed class, this when must list every ResidentsState, so
        // adding a state forces a branch here.
        return when (state) {
            is ResidentsState.Loading -> this.isLoading(state.isLoading)
            is ResidentsState.ShowResidents -> this.showResidents(state.residents)
            ResidentsState.ShowEmptyResidents -> this.showEmptyResidents()
            ResidentsState.Init -> Unit
        }
    }

    private fun init() {
        binding?.let {
            it.rvResidents.adapter = adapter

            // Passing one colour three times keeps the refresh spinner from cycling colours.
            it.srfLoading.setColorSchemeResources(R.color.green_100, R.color.green_100, R.color.green_100)
            it.srfLoading.setOnRefreshListener {
                sendAction(ResidentsAction.RequestResidents)
            }
        }
    }

    private fun isLoading(isLoading: Boolean) {
        binding?.let {
            if (isLoading)
                it.srfLoading.show()
            else
                it.srfLoading.hide()
        }
    }

    private fun showResidents(residents: List<ResidentHouse>) {
        // Hiding the empty text here stops a previous empty result from lingering over newly
        // loaded rows.
        binding?.srfLoading?.hide()
        binding?.tvEmptyList?.hide()
        adapter.setData(residents)
    }

    private fun showEmptyResidents() {
        // Clearing the adapter keeps earlier rows from staying visible under the empty-list
        // message.
        adapter.setData(arrayListOf())
        binding?.srfLoading?.hide()
        binding?.tvEmptyList?.show()
    }
}
