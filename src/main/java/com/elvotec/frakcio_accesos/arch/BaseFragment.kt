/*
 * Generic fragment base that connects a view model's state stream to rendering and routes user
 * actions and back presses. On creation it collects viewModel.state while the fragment is started
 * and passes each state to render. The collecting job is cancelled on detach. sendAction emits
 * into viewModel.action from the fragment's lifecycle scope. On attach an enabled back callback
 * forwards every back press to the subclass's onBackPressed, and dispatchOnBackPressed disables it
 * so the next handler runs. The rest shows toasts, snackbars, dialogs and field errors, and
 * several helpers cast the host activity to MenuActivity.
 */
package com.elvotec.frakcio_accesos.arch

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.ui.menu.MenuAction
import com.elvotec.frakcio_accesos.ui.menu.MenuActivity
import com.elvotec.frakcio_accesos.utils.FieldError
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Subclasses pass the layout resource and supply the view model, render and onBackPressed; S and A
 * must match the view model's own state and action types.
 */
abstract class BaseFragment<S : State, A : Action, VM : BaseViewModel<S, A>>(
    @LayoutRes layout: Int
) : Fragment(layout) {

    // INFO: Keep reference to the job returned when the state collect is initiated
    private lateinit var job: Job

    /**
     * Set in onAttach, so it is only usable once the fragment is attached.
     */
    lateinit var dispatcher: OnBackPressedDispatcher
    private lateinit var callback: OnBackPressedCallback

    /**
     * Read by the collector started in onCreate, so it must resolve by the time the fragment first
     * reaches STARTED.
     */
    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        //INFO: We initialize the viewmodel collector whenever this fragment is created.
        job = lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                render(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dispatcher = requireActivity().onBackPressedDispatcher

        // Registered enabled, so back presses reach onBackPressed; tying it to this fragment
        // removes it when the fragment is destroyed.
        callback = dispatcher.addCallback(this, true) {
            isEnabled = true
            onBackPressed()
        }
    }

    override fun onDetach() {
        // INFO: Cancel the job when our BaseFragment is detached
        job.cancel()
        super.onDetach()
    }

    /**
     * Emitting inside a coroutine lets callers stay non-suspending; the emit is cancelled if the
     * fragment's lifecycle is destroyed first.
     */
    fun sendAction(action: A) {
        lifecycleScope.launch {
            viewModel.action.emit(action)
        }
    }

    /**
     * Disabling first stops the dispatcher from calling this fragment's onBackPressed again, which
     * would loop; the callback stays disabled afterwards.
     */
    protected fun dispatchOnBackPressed() {
        callback.isEnabled = false
        dispatcher.onBackPressed()
    }

    protected fun showErrorToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    protected fun showError(view: View, @StringRes idResMessage: Int) {
        Snackbar.make(
            view,
            getString(idResMessage),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * The JVM name avoids a signature clash with showError(View, Int), which this extension would
     * otherwise compile to.
     */
    @JvmName("showErrorOnView")
    protected fun View.showError(@StringRes idResMessage: Int) = showError(this, idResMessage)

    /**
     * requireContext throws if the fragment is not attached; the listener runs when OK is tapped.
     */
    protected fun showError(@StringRes messageResId: Int, positiveButtonAction: DialogInterface.OnClickListener) {
        AlertDialog.Builder(requireContext())
            .setMessage(messageResId)
            .setPositiveButton(android.R.string.ok, positiveButtonAction)
            .create()
            .show()
    }

    protected fun showError(message: String?, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, listener)
            .create()
            .show()
    }

    /**
     * Not cancelable, so the user must answer: yes calls onAccept(true), no calls onAccept(false).
     */
    protected fun showCancelRegistrationAlert(onAccept: (cancel: Boolean) -> Unit) {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.cancel_registration_title)
            .setMessage(R.string.cancel_registration_message)
            .setPositiveButton(R.string.yes) { _, _ -> onAccept(true) }
            .setNegativeButton(R.string.no) { _, _ -> onAccept(false) }
            .create()
            .show()
    }

    /**
     * The cast throws if the host is not a MenuActivity; OK asks it to close the session.
     */
    protected fun showSessionErrorAlert() {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.session_error_title)
            .setMessage(R.string.session_error_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                (requireActivity() as MenuActivity).sendAction(MenuAction.CloseSession)
            }
            .create()
            .show()
    }

    /**
     * Same close-session outcome as the session error alert, with different text.
     */
    protected fun showCondominiumSelectedErrorAlert() {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.condominium_selected_error_title)
            .setMessage(R.string.condominium_selected_error_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                (requireActivity() as MenuActivity).sendAction(MenuAction.CloseSession)
            }
            .create()
            .show()
    }

    /**
     * For example, Empty shows the required-field text and Invalid the invalid-format text; any
     * other value clears the message and disables the error state.
     */
    protected fun showFieldError(textInputLayout: TextInputLayout, error: FieldError) {
        textInputLayout.isErrorEnabled = true
        when (error) {
            FieldError.Empty -> {
                textInputLayout.error = getString(R.string.required_field)
            }
            FieldError.Invalid -> {
                textInputLayout.error = getString(R.string.invalid_format_field)
            }
            else -> {
                textInputLayout.isErrorEnabled = false
                textInputLayout.error = null
            }
        }
    }

    /**
     * Renamed for the JVM for the same signature clash as the View extension.
     */
    @JvmName("showFieldErrorOnLayout")
    protected fun TextInputLayout.showFieldError(error: FieldError) = showFieldError(this, error)

    /**
     * Null leaves the choice of top-level destinations to MenuActivity.
     */
    protected fun setupToolbar(customTopLevelDestinationIds: Set<Int>? = null) {
        // Delegates the toolbar setup to the host activity
        (requireActivity() as MenuActivity).setupDefaultToolbar(customTopLevelDestinationIds)
    }

    abstract fun render(state: S)
    /**
     * Called for every back press while the callback is enabled; call dispatchOnBackPressed to let
     * the default navigation happen.
     */
    abstract fun onBackPressed()
}
