/*
 * Lists the preview screen's states: Init and ClosePreview are single objects, while LoadImage and
 * Retry carry values and, as plain classes, compare by identity.
 */
package com.elvotec.frakcio_accesos.ui.photos.preview

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.ui.photos.TypeSelector

sealed class PreviewState : State {
    object Init: PreviewState()

    class LoadImage(val url: String): PreviewState()
    class Retry(val typeSelector: TypeSelector, val photoType: PhotoType): PreviewState()
    object ClosePreview : PreviewState()
}
