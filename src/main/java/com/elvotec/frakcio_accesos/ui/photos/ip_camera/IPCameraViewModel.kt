package com.elvotec.frakcio_accesos.ui.photos.ip_camera

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.utils.VLCLogReader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class IPCameraViewModel @Inject constructor(
    uiDispatcher: CoroutineDispatcher,
    private val catalogsRepository: CatalogsRepository
): BaseViewModel<IPCameraState, IPCameraAction>(uiDispatcher),
VLCLogReader.OnLogListener {

    private val vlcLogReader by lazy {
        VLCLogReader(this)
    }

    /**
     * The reader starts as soon as the view model is created, and the lazy delegate is first
     * touched here.
     */
    init {
        vlcLogReader.onStart()
    }

    override val mutableState: MutableStateFlow<IPCameraState> = MutableStateFlow(IPCameraState.Init)

    override fun onAction(action: IPCameraAction) {
        when(action) {
            is IPCameraAction.GetCameras -> getIPCameras(action.photoType)
            // This restarts reading after onLogCapture paused it on a failed connection.
            IPCameraAction.ResumeVLCLogReader -> vlcLogReader.onResume()
            IPCameraAction.DestroyVLCLogReader -> vlcLogReader.onStop()
        }
    }

    /**
     * Gets the IP cameras from the repository
     * @param photoType the photo type passed to the repository.
     */
    private fun getIPCameras(photoType: PhotoType) = launch {
        // Every emission renders a fresh FillIPCameraList, and each GetCameras launches its own
        // collector.
        catalogsRepository.getIPCameras(photoType).collect {
            renderOnView(IPCameraState.FillIPCameraList(it))
        }
    }

    /**
     * Receives each line that is obtained from the [VLCLogReader]
     * @param line The log line the VLCLogReader returns as a String
     */
    override fun onLogCapture(line: String?) {
        // A null line becomes "null" here, so it never matches and is rendered as
        // OnVLCSuccessful(null).
        if(line.toString().contains("Failed to connect")) {
            // Pause the reading and report error to UI
            vlcLogReader.onPause()
            // Cuts from the first "F", so "main: Failed to connect" gives "Failed to connect".
            val index = line.toString().indexOf("F")
            val error = line.toString().substring(index)
            renderOnView(IPCameraState.OnVLCError(error))
        } else {
            renderOnView(IPCameraState.OnVLCSuccessful(line))
        }
    }
}
