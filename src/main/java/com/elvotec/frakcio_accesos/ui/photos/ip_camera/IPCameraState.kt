/*
 * States the IP camera screen moves through: Init before data arrives, a loaded camera list, or a
 * VLC log line reported as success or error.
 */
package com.elvotec.frakcio_accesos.ui.photos.ip_camera

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.IPCamera

sealed class IPCameraState: State {

    object Init : IPCameraState()

    class FillIPCameraList(val cameras: List<IPCamera>) : IPCameraState()

    class OnVLCSuccessful(val error: String?): IPCameraState()

    class OnVLCError(val error: String?): IPCameraState()
}
