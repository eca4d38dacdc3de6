package com.elvotec.frakcio_accesos.ui.photos.ip_camera

import com.elvotec.frakcio_accesos.arch.Action
import com.elvotec.frakcio_accesos.domain.PhotoType

/**
 * Inputs handled by IPCameraViewModel; the VLCLogReader ones drive the log reader's lifecycle.
 */
sealed class IPCameraAction: Action {

    object ResumeVLCLogReader: IPCameraAction()

    object DestroyVLCLogReader: IPCameraAction()

    /**
     * An action that calls on getting the cameras
     */
    class GetCameras(val photoType: PhotoType): IPCameraAction()
}
