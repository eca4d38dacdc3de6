/*
 * States the viewer renders: Init draws nothing, LoadImage shows a path, and CloseViewer navigates
 * back.
 */
package com.elvotec.frakcio_accesos.ui.photos.viewer

import com.elvotec.frakcio_accesos.arch.State

sealed class ViewerState : State {

    object Init : ViewerState()
    class LoadImage(val imagePathUrl: String) : ViewerState()
    object CloseViewer : ViewerState()
}
