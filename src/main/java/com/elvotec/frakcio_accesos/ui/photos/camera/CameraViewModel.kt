/*
 * Holds the camera screen state in a StateFlow that starts at CameraState.Init and passes the UI
 * dispatcher to BaseViewModel. onAction ignores every action, so nothing here moves the state away
 * from Init.
 */
package com.elvotec.frakcio_accesos.ui.photos.camera

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

class CameraViewModel @Inject constructor(
    uiDispatcher: CoroutineDispatcher
) : BaseViewModel<CameraState, CameraAction>(uiDispatcher) {

    override val mutableState: MutableStateFlow<CameraState> = MutableStateFlow(CameraState.Init)

    override fun onAction(action: CameraAction) {
    }
}
