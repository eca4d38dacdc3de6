/*
 * Drives a photo viewer screen. A GetPreviewImage action records which photo type and path are
 * shown and emits a LoadImage state, while DeleteImage removes that photo. Deletion runs in a
 * coroutine: it removes the photo through the photos repository, clears the matching photo field
 * in the current registration's personal or vehicle data, saves that data back, and then emits
 * CloseViewer. Both actions share the photoType field, so GetPreviewImage must arrive before
 * DeleteImage.
 */
package com.elvotec.frakcio_accesos.ui.photos.viewer

import android.util.Log
import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.PhotosRepository
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.VehicleData
import com.elvotec.frakcio_accesos.utils.BitmapUtils
import com.elvotec.frakcio_accesos.utils.extensions.toDomain
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ViewerViewModel @Inject constructor(
    uiDispatcher: CoroutineDispatcher,
    val registrationRepository: RegistrationRepository,
    private val photosRepository: PhotosRepository
) : BaseViewModel<ViewerState, ViewerAction>(uiDispatcher) {

    override val mutableState = MutableStateFlow<ViewerState>(ViewerState.Init)

    /**
     * Set only in getUrl; reading it in deleteImage before any GetPreviewImage action throws,
     * because a lateinit property has no default value.
     */
    lateinit var photoType: PhotoType
    private lateinit var imagePathUrl: String
    private val bitmapUtils = BitmapUtils()

    override fun onAction(action: ViewerAction) {
        when (action) {
            is ViewerAction.GetPreviewImage -> getUrl(action.args)
            ViewerAction.DeleteImage -> deleteImage()
        }
    }

    private fun getUrl(args: ViewerFragmentArgs) {
        photoType = args.photoType
        imagePathUrl = args.imagePathUrl
        val updatedPickMediaViewState = ViewerState.LoadImage(imagePathUrl)
        renderOnView(updatedPickMediaViewState)
    }

    /**
     * Stops without any state change when there is no current registration id or when the
     * repository reports that the delete failed, so the viewer stays open in both cases.
     */
    private fun deleteImage() = launch {
        val registrationId = registrationRepository.getCurrentRegistrationId() ?: return@launch
        val didDelete = photosRepository.deletePhoto(registrationId, photoType)

        if (!didDelete) {
            Log.e(
                "ViewerViewModel",
                "An error occurred trying to delete the image from Database"
            )
            return@launch
        }

        // collect runs this block for every registration the flow emits, so each emission clears
        // and saves the field again and renders CloseViewer again.
        registrationRepository.getCurrentRegistration(registrationId).collect { registration ->
            when (photoType) {
                PhotoType.FACE -> {
                    // When the registration or its personal data is missing, a new PersonalData
                    // holding only the id is saved, so the cleared field still reaches storage.
                    val personalData =
                        registration?.personalData?.toDomain() ?: PersonalData(registrationId)
                    personalData.facePhoto = null
                    registrationRepository.savePersonalDataRegistration(personalData)
                }

                PhotoType.IDENTIFICATION -> {
                    val personalData =
                        registration?.personalData?.toDomain() ?: PersonalData(registrationId)
                    personalData.identificationPhoto = null
                    registrationRepository.savePersonalDataRegistration(personalData)
                }

                PhotoType.VEHICLE -> {
                    val vehicleData =
                        registration?.vehicleData?.toDomain() ?: VehicleData(registrationId)
                    vehicleData.vehiclePhoto = null
                    registrationRepository.saveVehicleDataRegistration(vehicleData)
                }

                PhotoType.FRONT_PLATES -> {
                    val vehicleData =
                        registration?.vehicleData?.toDomain() ?: VehicleData(registrationId)
                    vehicleData.frontPlatesPhoto = null
                    registrationRepository.saveVehicleDataRegistration(vehicleData)
                }

                PhotoType.BACK_PLATES -> {
                    val vehicleData =
                        registration?.vehicleData?.toDomain() ?: VehicleData(registrationId)
                    vehicleData.backPlatesPhoto = null
                    registrationRepository.saveVehicleDataRegistration(vehicleData)
                }

                else -> {}
            }
            renderOnView(ViewerState.CloseViewer)
        }
    }
}
