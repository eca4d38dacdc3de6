/*
 * Shows the progress of downloading catalogs, and routes the user on from there. Once the view
 * exists, the fragment sends RequestCatalogs. It then reacts to each CatalogsState pushed to
 * render by showing status text, an error dialog or a retry button, or by navigating. Retrying
 * hides the button and sends TryAgain, so the button comes back only when a later network or
 * server failure state renders.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.CatalogsFragmentBinding
import com.elvotec.frakcio_accesos.utils.extensions.finish
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.show
import com.elvotec.frakcio_accesos.utils.extensions.text
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogsFragment: Hilt_CatalogsFragment<CatalogsState, CatalogsAction, CatalogsViewModel>(R.layout.catalogs_fragment) {

    private lateinit var binding: CatalogsFragmentBinding

    override val viewModel: CatalogsViewModel by viewModels()

    private val args: CatalogsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding must be assigned before init, because init reads the lateinit binding and
        // would throw if it were still unset.
        binding = CatalogsFragmentBinding.bind(view)

        init()

        sendAction(CatalogsAction.RequestCatalogs)
    }

    /**
     * Only logs; no navigation or other handling happens here.
     */
    override fun onBackPressed() {
        Log.d("onBackPressedDispatcher", "from Catalogs")
    }

    override fun render(state: CatalogsState) {
        when (state) {
            // Both session-related failures share one path: the dialog's button sends the user to
            // login.
            CatalogsState.NoSessionActive -> {
                showError(R.string.no_active_session) { _, _ ->  navigate(CatalogsFragmentDirections.actionCatalogsFragmentToLoginFragment())}
            }
            CatalogsState.NoSelectedCondominium -> {
                showError(R.string.no_selected_condominium) { _, _ ->  navigate(CatalogsFragmentDirections.actionCatalogsFragmentToLoginFragment())}
            }
            // Recoverable failures keep the user on this screen and offer a retry instead of a
            // dialog.
            CatalogsState.NoInternetConnection -> {
                showDownloadStatus(R.string.no_internet_connection)
                enableTryAgainButton()
            }
            CatalogsState.ServerError -> {
                showDownloadStatus(R.string.generic_network_error)
                enableTryAgainButton()
            }
            CatalogsState.DataBaseError -> {
                // A database failure closes the screen through finish rather than offering a
                // retry.
                showError(R.string.generic_database_error) { _, _ -> this.finish() }
            }
            CatalogsState.Loading -> {
                showDownloadStatus(R.string.download_data)
            }
            // Forwards the isNewUser flag received by this screen unchanged to the local catalogs
            // screen.
            CatalogsState.NavigateToLocalCatalogs -> navigate(CatalogsFragmentDirections.actionCatalogsFragmentToLocalCatalogsFragment(args.isNewUser))
            else -> {}
        }
    }


    private fun init() {
        binding.btnTryAgain.setOnClickListener {
            // Hiding the button first keeps repeated taps from sending several TryAgain actions
            // while one retry is in flight.
            disableTryAgainButton()
            sendAction(CatalogsAction.TryAgain)
            }
    }

    private fun showDownloadStatus(@StringRes idRes: Int){
        binding.tvDownloadStatus.text(idRes)
    }

    private fun enableTryAgainButton(){
        binding.btnTryAgain.show()
    }

    private fun disableTryAgainButton(){
        binding.btnTryAgain.hide()
    }

}
