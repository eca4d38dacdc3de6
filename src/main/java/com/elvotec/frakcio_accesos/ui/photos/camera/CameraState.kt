/*
 * Defines the camera screen's states; Init is the only case and the view model's starting value.
 */
package com.elvotec.frakcio_accesos.ui.photos.camera

import com.elvotec.frakcio_accesos.arch.State

sealed class CameraState : State {
    object Init : CameraState()
}
