/*
 * Shows the outcome of a registration and then returns to the new-registration screen.
 * onViewCreated binds the layout and calls init. init fills the message from the navigation
 * arguments and, on failure, switches the animation to a warning one. It also attaches a listener
 * whose animation-end callback schedules the navigation. That navigation waits two seconds on a
 * background dispatcher, then on the main thread calls isRegistrationFromInvitation(false) and
 * navigates. View-model state plays no part in what is shown.
 */
package com.elvotec.frakcio_accesos.ui.registration.successful

import android.animation.Animator
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.SuccessfulFragmentBinding
import com.elvotec.frakcio_accesos.utils.extensions.isRegistrationFromInvitation
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.start
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SuccessfulFragment :
    Hilt_SuccessfulFragment<SuccessfulState, SuccessfulAction, SuccessfulViewModel>(R.layout.successful_fragment) {

    /**
     * Assigned in onViewCreated before init runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: SuccessfulFragmentBinding
    override val viewModel: SuccessfulViewModel by viewModels()
    /**
     * Empty for every state, so the screen's content comes only from the navigation arguments.
     */
    override fun render(state: SuccessfulState) {

    }

    private val args: SuccessfulFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SuccessfulFragmentBinding.bind(view)
        init()
    }

    /**
     * Only writes a log line; this override itself does not navigate.
     */
    override fun onBackPressed() {
        Log.d("onBackPressedDispatcher", "from Successful")
    }

    private fun init() {
        // On success with a null message, the layout's own text and animation stay as they are. On
        // failure the message is set even when null, which leaves the text empty, and the warning
        // animation is played.
        if (args.isSuccess && args.message != null) {
            binding.tvMessage.text = args.message

        } else if (!args.isSuccess) {
            binding.tvMessage.text = args.message
            binding.animationView.start(R.raw.warning_animation)

        }

        // The listener is added in every case, and only onAnimationEnd acts. If the animation is
        // cancelled, Animator still delivers onAnimationEnd, so navigation is still scheduled. If
        // it repeats without ending, no navigation happens.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                navigateToNewRegistration()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    private fun navigateToNewRegistration() {
        // Launched in the view's lifecycle scope, so destroying the view during the delay cancels
        // the coroutine before navigate runs.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // Keep the result on screen for a moment before moving on.
            delay(2000)
            // Switches back to the main thread because the navigation and view-related calls run
            // there.
            withContext(Dispatchers.Main) {
                isRegistrationFromInvitation(false)
                navigate(
                    SuccessfulFragmentDirections.actionSuccessfulFragmentToNewRegistrationFragment()
                )
            }
        }
    }
}
