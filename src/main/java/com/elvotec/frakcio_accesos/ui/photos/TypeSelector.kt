/*
 * Closed set of four singleton selectors, so a when over them can be exhaustive.
 */
package com.elvotec.frakcio_accesos.ui.photos

import java.io.Serializable

sealed class TypeSelector : Serializable {
    object ViewSelector : TypeSelector()
    object CameraSelector : TypeSelector()

    object IPCameraSelector : TypeSelector()

    object GallerySelector : TypeSelector()
}
