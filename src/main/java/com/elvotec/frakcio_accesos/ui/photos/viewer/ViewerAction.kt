/*
 * Actions the photo viewer sends: load a preview from navigation arguments, or delete the shown
 * image.
 */
package com.elvotec.frakcio_accesos.ui.photos.viewer

import com.elvotec.frakcio_accesos.arch.Action

sealed class ViewerAction : Action {

    class GetPreviewImage(val args: ViewerFragmentArgs) : ViewerAction()
    object DeleteImage : ViewerAction()
}
