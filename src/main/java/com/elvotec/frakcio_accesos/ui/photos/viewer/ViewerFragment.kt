/*
 * Shows one photo full screen and lets the user delete it after confirming. Once the view exists,
 * the fragment binds the layout and then sends a preview request built from its navigation
 * arguments. The view model answers with states: render either loads the image path into the image
 * view or leaves the screen through the same back dispatch used by the back key. The delete menu
 * item opens a yes/no dialog, and only its positive button sends the delete action.
 */
package com.elvotec.frakcio_accesos.ui.photos.viewer

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.ViewerFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewerFragment :
    Hilt_ViewerFragment<ViewerState, ViewerAction, ViewerViewModel>(R.layout.viewer_fragment) {
    companion object {
        private const val TAG = "ViewerFragment"
    }
    private lateinit var binding: ViewerFragmentBinding

    override val viewModel: ViewerViewModel by viewModels()
    private val args: ViewerFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before super.onViewCreated so it is ready if the base class
        // starts rendering there; render would otherwise read an uninitialized lateinit property.
        binding = ViewerFragmentBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // The preview is requested on every view creation, so the image is loaded again when the
        // view is recreated.
        sendAction(ViewerAction.GetPreviewImage(args))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.viewer_menu, menu)
        // Returning true marks the click as handled, so the item triggers nothing beyond the
        // dialog.
        menu.findItem(R.id.actionDelete).setOnMenuItemClickListener {
            showDeleteImageAlert()
            true
        }
    }

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        dispatchOnBackPressed()
    }

    override fun render(state: ViewerState) {
        when (state) {
            is ViewerState.LoadImage -> {
                // The path string is parsed into a Uri and handed straight to the image view, so
                // it must be a form that setImageURI can open.
                binding.ivViewer.setImageURI(Uri.parse(state.imagePathUrl))
            }
            // Closing after a delete goes through dispatchOnBackPressed, the same path as a back
            // key press.
            ViewerState.CloseViewer -> {
                dispatchOnBackPressed()
            }
            else -> {}
        }
    }

    protected fun showDeleteImageAlert() {
        AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setTitle(R.string.delete_registration_image_title)
            .setMessage(R.string.delete_registration_image_message)
            .setPositiveButton(R.string.yes) { _, _ -> sendAction(ViewerAction.DeleteImage) }
            .setNegativeButton(R.string.no, null)
            .create()
            .show()
    }

}
