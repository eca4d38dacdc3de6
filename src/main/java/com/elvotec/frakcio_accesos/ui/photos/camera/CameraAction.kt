/*
 * Sealed Action set whose only variant is the singleton TakePhoto command.
 */
package com.elvotec.frakcio_accesos.ui.photos.camera

import com.elvotec.frakcio_accesos.arch.Action

sealed class CameraAction : Action {

    object TakePhoto : CameraAction()
}
