/*
 * Shows the current invitations in a list screen driven by states from its view model. On view
 * creation it binds the layout, sets up the toolbar and list, then sends RequestInvitations, and
 * swipe-to-refresh sends the same action again. render maps each InvitationsState to view changes,
 * and every outcome except Init and Loading(true) hides the refresh spinner. Typing in the toolbar
 * search filters the shared adapter, and tapping a row opens that invitation's detail screen. The
 * binding exists only between onViewCreated and onDestroyView, so every view access goes through a
 * null-safe call.
 */
package com.elvotec.frakcio_accesos.ui.invitations

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.FragmentInvitationsBinding
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationResidentHouse
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitationsFragment:
    Hilt_InvitationsFragment<InvitationsState,InvitationsAction, InvitationsViewModel>(R.layout.fragment_invitations)
{
    /**
     * Nullable because the view can be destroyed while the fragment lives on; any render arriving
     * outside the view's lifetime silently does nothing.
     */
    private var binding: FragmentInvitationsBinding? = null

    override val viewModel: InvitationsViewModel by viewModels()

    /**
     * Created once per fragment instance, so its data and filter outlive a view recreation; each
     * tap passes the invitation id with isFromQRScanner set to false.
     */
    private val adapter = InvitationsAdapter {
        val action = InvitationsFragmentDirections.actionInvitationsFragmentToInvitationInfoFragment(it.invitation.id, false)
        navigate(action)
    }

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentInvitationsBinding.bind(view)
        setupToolbar()
        init()
        // Runs after init so the refresh listener and adapter are attached before the first state
        // can arrive.
        sendAction(InvitationsAction.RequestInvitations)
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the RecyclerView let go of it, because the adapter lives
        // longer than this view.
        binding?.rvInvitations?.adapter = null
        binding = null
        super.onDestroyView()
    }


    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val item: MenuItem = menu.findItem(R.id.actionSearch)
        val searchView = item.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Each keystroke reruns the adapter filter with the current text, which may be null or
            // empty; returning false leaves default handling to the SearchView.
            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter.filter(newText)
                return false
            }
        })

        // Reaches the SearchView's own text field by its id so that the text and hint can be
        // coloured white against the toolbar.
        val searchText = searchView.findViewById(R.id.search_src_text) as EditText
        searchText.setTextColor(resources.getColor(R.color.white, requireActivity().theme))
        searchText.hint = "Search"
        searchText.setHintTextColor(resources.getColor(R.color.white, requireActivity().theme))
    }

    override fun render(state: InvitationsState) {
        when(state){
            is InvitationsState.Loading -> isLoading(state.isLoading)
            is InvitationsState.ShowInvitations -> showInvitations(state.invitations)
            InvitationsState.ShowEmptyInvitations -> showEmptyInvitations()
            InvitationsState.Init -> {}
            InvitationsState.NoSelectedCondominium -> {
                binding?.srfLoading?.hide()
                showCondominiumSelectedErrorAlert()
            }
            InvitationsState.NoSessionActive -> {
                binding?.srfLoading?.hide()
                showSessionErrorAlert()
            }
            InvitationsState.DataBaseError -> {
                binding?.run {
                    srfLoading.hide()
                    showError(root, R.string.generic_database_error)
                }
            }
            InvitationsState.ServerError -> {
                binding?.run {
                    srfLoading.hide()
                    showError(root, R.string.generic_network_error)
                }
            }
            InvitationsState.NoInternetConnection -> {
                binding?.run {
                    srfLoading.hide()
                    showError(root, R.string.no_internet_connection)
                }
            }
        }
    }

    private fun init(){
        binding?.run {
            rvInvitations.adapter = adapter
            srfLoading.setColorSchemeResources(
                R.color.green_100,
                R.color.green_100,
                R.color.green_100
            )
            srfLoading.setOnRefreshListener {
                sendAction(InvitationsAction.RequestInvitations)
            }
        }
    }

    private fun isLoading(isLoading: Boolean){
        binding?.run {
            if(isLoading){
                srfLoading.show()
            }
            else{
                srfLoading.hide()
            }
        }
    }

    private fun showInvitations(invitations: List<InvitationResidentHouse>){
        binding?.run {
            srfLoading.hide()
            // Hidden here so the empty message from an earlier ShowEmptyInvitations does not stay
            // over a list that now has rows.
            tvEmptyList.hide()
        }
        adapter.setData(invitations)
    }

    private fun showEmptyInvitations(){
        // The old rows are cleared first so they do not stay visible under the empty-list message.
        adapter.setData(arrayListOf())
        binding?.run {
            srfLoading.hide()
            tvEmptyList.show()
        }
    }

    companion object{
        const val TAG = "InvitationsFragment"
    }

}
