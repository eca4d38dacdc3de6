/*
 * Binds the splash layout and asks the view model to validate the session once the view exists. It
 * then renders the state that comes back by navigating to the login screen or to the catalogs
 * screen.
 */
package com.elvotec.frakcio_accesos.ui.splash

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.SplashFragmentBinding
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashState, SplashAction, SplashViewModel>(R.layout.splash_fragment) {
    private lateinit var binding: SplashFragmentBinding

    override val viewModel: SplashViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SplashFragmentBinding.bind(view)

        // This is sent on every view creation, so a recreated view validates the session again.
        sendAction(SplashAction.ValidateSession)
    }

    /**
     * This override only logs, so pressing back on the splash screen does not navigate.
     */
    override fun onBackPressed() {
        Log.d("onBackPressedDispatcher", "from Splash")
    }

    override fun render(state: SplashState) {

        // Init leads to no navigation, so the fragment waits for a later state.
        if (state == SplashState.NavigateToLoginScreen) {
            navigate(SplashFragmentDirections.actionSplashFragmentToLoginFragment())
        } else if (state == SplashState.NavigateToMenuScreen) {
            // The menu state opens the catalogs destination with the default isNewUser value of
            // false.
            navigate(SplashFragmentDirections.actionSplashFragmentToCatalogsFragment())
        }
    }

}
