/*
 * Screen that asks LocalCatalogsViewModel to load catalogs from its navigation arguments once its
 * view exists. It moves to the menu activity when the view model reports NavigateToMainScreen. The
 * layout binding is set in onViewCreated before the action is sent.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.CatalogsFragmentBinding
import com.elvotec.frakcio_accesos.utils.extensions.finish
import com.elvotec.frakcio_accesos.utils.extensions.navigate

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocalCatalogsFragment
    : Hilt_LocalCatalogsFragment<LocalCatalogsState, LocalCatalogsAction, LocalCatalogsViewModel>(R.layout.catalogs_fragment) {

    private lateinit var binding: CatalogsFragmentBinding

    override val viewModel by viewModels<LocalCatalogsViewModel>()
    private val args: LocalCatalogsFragmentArgs by navArgs()

    // Back presses only write a debug log line here.
    override fun onBackPressed() {
        Log.d("onBackPressedDispatcher","from Local Catalogs")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CatalogsFragmentBinding.bind(view)
        // This is sent on every view creation, so a recreated view repeats the request.
        sendAction(LocalCatalogsAction.RequestCatalogs(args))
    }

    override fun render(state: LocalCatalogsState) {
        when (state){
            // Only NavigateToMainScreen has an effect; every other state falls into the empty else
            // branch.
            LocalCatalogsState.NavigateToMainScreen -> {
                navigate(LocalCatalogsFragmentDirections.actionLocalCatalogsFragmentToMenuActivity())
                finish()
            }

            else -> {}
        }
    }

}
