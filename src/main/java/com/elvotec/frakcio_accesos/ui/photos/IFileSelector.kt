/*
 * Contract for starting a photo source from a fragment and turning the later activity result into
 * an OperateResult callback. Callers choose the source through TypeSelector.
 */
package com.elvotec.frakcio_accesos.ui.photos

import android.content.Intent

import androidx.fragment.app.Fragment

import com.elvotec.frakcio_accesos.domain.PhotoType

interface IFileSelector {

    fun selectFile(
        fragment: Fragment,
        typeSelector: TypeSelector,
        photoType: PhotoType,
        imagePathUrl: String? = null
    )

    fun onActivityForResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: (OperateResult) -> Unit
    )
}
