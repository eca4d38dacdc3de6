/*
 * Backs a photo preview screen. GetPreviewImage stores the selector, photo type and target url,
 * then asks the view to load that url. Retry sends the stored selector and type back to the view.
 * SavePhoto writes the adjusted bitmap to the url, records it as a Photo, and links the url to the
 * current registration. The lateinit fields are set only by GetPreviewImage, so Retry or SavePhoto
 * must come after it.
 */
package com.elvotec.frakcio_accesos.ui.photos.preview

import android.graphics.Bitmap
import android.net.Uri
import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.PhotosRepository
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.domain.Photo
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.VehicleData
import com.elvotec.frakcio_accesos.ui.photos.TypeSelector
import com.elvotec.frakcio_accesos.utils.BitmapUtils
import com.elvotec.frakcio_accesos.utils.extensions.toDomain
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PreviewViewModel @Inject constructor(
    uiDispatcher: CoroutineDispatcher,
    private val registrationRepository: RegistrationRepository,
    private val photosRepository: PhotosRepository
) : BaseViewModel<PreviewState, PreviewAction>(uiDispatcher) {
    /**
     * Written by GetPreviewImage and read later by Retry and savePhoto; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var typeSelector: TypeSelector
    private lateinit var photoType: PhotoType
    private lateinit var url: String
    override val mutableState = MutableStateFlow<PreviewState>(PreviewState.Init)

    private val bitmapUtils = BitmapUtils()

    override fun onAction(action: PreviewAction) {
        when (action) {
            is PreviewAction.GetPreviewImage -> {
                typeSelector = action.args.typeSelector
                photoType = action.args.photoType
                url = action.args.url
                renderOnView(PreviewState.LoadImage(url))
            }
            // Reuses the selector and type from the last GetPreviewImage so the view can reopen
            // the same kind of capture.
            PreviewAction.Retry -> {
                renderOnView(PreviewState.Retry(typeSelector, photoType))
            }
            is PreviewAction.SavePhoto -> savePhoto(action.bitmap, action.rotation)
        }
    }

    private fun savePhoto(bitmap: Bitmap, rotation: Float) = launch {
        // Scaling happens before rotation, so the 1920 by 1080 limits apply to the bitmap's
        // unrotated width and height.
        val image = bitmapUtils.scaleImage(bitmap, maxWidth = 1920F, maxHeight = 1080F)
        // The file is written before the registration is checked, so it stays on disk even when no
        // current registration id exists.
        bitmapUtils.saveImage(bitmapUtils.rotateFile(image, rotation), url, typeSelector == TypeSelector.IPCameraSelector)

        /*** After save photo we store the path on the registration ***/
        val registrationId = registrationRepository.getCurrentRegistrationId() ?: return@launch
        // collect runs the block for every value the registration flow emits, so each emission
        // encodes, saves and links the photo again.
        registrationRepository.getCurrentRegistration(registrationId)
            .collect {registration ->
                val encodedImage = Uri.parse(url).path?.let { bitmapUtils.encodeImage(image = it) } ?: return@collect

                // The encoded image comes from the file path part of the url; if the url has no
                // path, this emission ends without saving anything.
                val photo = Photo(
                    registrationId = registrationId,
                    photoType = photoType,
                    pathUrl = url,
                    image = encodedImage
                )

                // A failed database save leaves the registration unchanged and keeps the preview
                // open.
                if (!photosRepository.savePhoto(photo)) return@collect

                // Saved photo in Database
                when (photoType) {
                    PhotoType.FACE -> {
                        // If the registration has no personal data yet, a new record with only the
                        // registration id is created to carry the photo url.
                        val personalData = registration?.personalData?.toDomain() ?: PersonalData(registrationId = registrationId)
                        personalData.facePhoto = url
                        registrationRepository.savePersonalDataRegistration(personalData)
                    }
                    PhotoType.FRONT_PLATES -> {
                        // The record stores the url, not the encoded image; the vehicle data is
                        // rebuilt from the latest registration emission.
                        val vehicleData = registration?.vehicleData?.toDomain() ?: VehicleData(registrationId = registrationId)
                        vehicleData.frontPlatesPhoto = url
                        registrationRepository.saveVehicleDataRegistration(vehicleData)
                    }
                    PhotoType.BACK_PLATES -> {
                        val vehicleData = registration?.vehicleData?.toDomain() ?: VehicleData(registrationId = registrationId)
                        vehicleData.backPlatesPhoto = url
                        registrationRepository.saveVehicleDataRegistration(vehicleData)
                    }
                    PhotoType.IDENTIFICATION -> {
                        val personalData = registration?.personalData?.toDomain() ?: PersonalData(registrationId = registrationId)
                        personalData.identificationPhoto = url
                        registrationRepository.savePersonalDataRegistration(personalData)
                    }
                    PhotoType.VEHICLE -> {
                        val vehicleData = registration?.vehicleData?.toDomain() ?: VehicleData(registrationId = registrationId)
                        vehicleData.vehiclePhoto = url
                        registrationRepository.saveVehicleDataRegistration(vehicleData)
                    }
                }

                // The view is closed only after both the photo and the registration link have been
                // saved.
                renderOnView(PreviewState.ClosePreview)
            }
    }
}
