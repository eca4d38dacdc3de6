/*
 * Mutable record pairing a TypeSelector with a url and an optional Uri.
 */
package com.elvotec.frakcio_accesos.ui.photos

import android.net.Uri

data class OperateResult(
    var typeSelector: TypeSelector,
    var url: String,
    var uri: Uri? = null
)
