/*
 * Drives the personal-data step of a registration. UI actions arrive through onAction and become
 * field updates, repository reads and writes, and PersonalState values sent back with
 * renderOnView. The guest, the ID number and the two photo-taken flags sit behind accessors whose
 * getters check them against configurableFields and render an Empty error as a side effect of
 * being read, while their setters render NoError, so any read, even one inside a save, can put an
 * error on screen. Photo paths flow through saveImage and deleteImage, which each store or remove
 * a Photo record and rewrite the registration's PersonalData. ConfigureFields should run before
 * validation, because while configurableFields is null no field counts as required.
 */
package com.elvotec.frakcio_accesos.ui.registration.personal

import android.util.Log
import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository
import com.elvotec.frakcio_accesos.data.repositories.PhotosRepository
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.domain.Photo
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity
import com.elvotec.frakcio_accesos.utils.FieldError
import com.elvotec.frakcio_accesos.utils.extensions.toDomain
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PersonalViewModel
@Inject
constructor(
    dispatcher: CoroutineDispatcher,
    private val catalogsRepository: CatalogsRepository,
    private val invitationRepository: InvitationRepository,
    private val registrationRepository: RegistrationRepository,
    private val notificationRepository: NotificationsRepository,
    private val photosRepository: PhotosRepository,
    val guestsRepository: GuestsRepository
) : BaseViewModel<PersonalState, PersonalAction>(dispatcher) {

    override val mutableState: MutableStateFlow<PersonalState> = MutableStateFlow(PersonalState.Init)

    // Defaults to REGISTRATION until GetRegistrationType arrives; it decides the cancel button,
    // whether back shows an alert, and whether restoreInfo reloads the stored guest.
    private var registrationType: Int = REGISTRATION
    // Flipped to false by the first successful compareAndSet in restoreInfo, so the stored guest
    // and its photos are reloaded at most once per instance; being public, other code holding the
    // view model can read or reset it.
    val isFirstTimeInThisScreen = AtomicBoolean(true)

    // Paths of the current identification and face photos; written by saveImage, deleteImage and
    // restoreInfo and copied into every PersonalData that is saved.
    private var identificationPhoto: String? = null
    private var facePhoto: String? = null

    // Reading this flag is itself validation: when the face photo is REQUIRED and not taken, the
    // getter renders an Empty error and returns false; assigning any value, even false, clears the
    // error.
    private var facePhotoIsTaken:Boolean = false
        set(value) {
            field = value
            renderOnView(PersonalState.RequiredFacePhoto(FieldError.NoError))
        }
        get() {
            if (configurableFields?.facePhotoState == VisibilityStateEntity.REQUIRED && !field) {
                renderOnView(PersonalState.RequiredFacePhoto(FieldError.Empty))
                return false
            }
            return field
        }

    // Same read-to-validate pattern as facePhotoIsTaken, keyed on idPhotoState and the
    // RequiredIdPhoto state.
    private var idPhotoIsTaken:Boolean = false
        set(value) {
            field = value
            renderOnView(PersonalState.RequiredIdPhoto(FieldError.NoError))
        }
        get() {
            if (configurableFields?.idPhotoState == VisibilityStateEntity.REQUIRED && !field) {
                renderOnView(PersonalState.RequiredIdPhoto(FieldError.Empty))
                return false
            }
            return field
        }

    // When the ID is REQUIRED the getter treats both null and "" as missing, renders an Empty
    // error and returns null, so callers see null rather than an empty string; the setter clears
    // the error even when the new value is null.
    private var idNumber:String? = null
        set(value) {
            field = value
            renderOnView(PersonalState.RequiredIdNumber(FieldError.NoError))
        }
        get() {
            if (configurableFields?.guestIdState == VisibilityStateEntity.REQUIRED && field.isNullOrEmpty()) {
                renderOnView(PersonalState.RequiredIdNumber(FieldError.Empty))
                return null
            }
            return field
        }

    // Validated on read: with the name REQUIRED and the guest null or nameless, reads return null
    // and render a RequiredName error. Expressions such as guest != null && guest?.id != -1L read
    // it twice, so each read can render that error.
    var guest: Guest? = null
        set(value) {
            field = value
            renderOnView(PersonalState.RequiredName(FieldError.NoError))
        }
        get() {
            if (configurableFields?.guestNameState == VisibilityStateEntity.REQUIRED && field?.name.isNullOrEmpty()) {
                renderOnView(PersonalState.RequiredName(FieldError.Empty))
                return null
            }
            return field
        }

    // Null until configureFields collects its first emission; while null every REQUIRED comparison
    // is false.
    private var configurableFields: ConfigurableField? = null

    // Several handlers launch coroutines, so their renders arrive after onAction has returned.
    override fun onAction(action: PersonalAction) {
        when (action) {
            is PersonalAction.GetRegistrationType -> getRegistrationType(action.arguments)
            PersonalAction.ConfigureFields -> configureFields()
            PersonalAction.CheckNecessaryCancellation -> isNecessaryShowCancellationAlert()
            PersonalAction.CancelRegistration -> cancelRegistration()
            PersonalAction.FillCatalogs -> getGuests()
            is PersonalAction.SetExistingGuest -> {
                // A null guest leaves the current guest untouched, yet idNumber is still
                // overwritten with null and the render reads the guest through its validating
                // getter.
                action.guest?.let { guest = it }
                idNumber = action.guest?.idNumber
                renderOnView(PersonalState.LoadDataFromSelectedGuest(guest))
            }
            is PersonalAction.CreateNewGuest -> createNewGuest(action.name)
            PersonalAction.EraseGuest -> {
                // Assigning null still goes through the setter, which clears the name error.
                guest = null
                renderOnView(PersonalState.GuestNoExists)
            }
            is PersonalAction.SetIdentificationNumber -> this.idNumber = action.identificationNumber
            is PersonalAction.SetFacePhoto -> facePhotoIsTaken = action.isTaken
            is PersonalAction.SetIdPhoto -> idPhotoIsTaken = action.isTaken
            PersonalAction.CheckFacePhoto -> checkFacePhoto()
            PersonalAction.CheckIdentificationPhoto -> checkIdentificationPhoto()
            PersonalAction.RestoreInfoIfAvailable -> restoreInfo()
            is PersonalAction.OpenSelector -> {
                // The draft is persisted before the selector opens; if there is no current
                // registration or the save reports false, the selector is not opened.
                saveDraft {
                    renderOnView(
                        PersonalState.OpenSelector(action.photoType, action.imagePathURL)
                    )
                }
            }
            PersonalAction.SavePersonalData -> saveData()
        }
    }

    private fun getRegistrationType(arguments: PersonalFragmentArgs) {
        this.registrationType = arguments.registrationType
        // Values other than REGISTRATION and VISIT_ASSISTED are stored but render nothing.
        when (registrationType) {
            REGISTRATION -> {
                renderOnView(PersonalState.HideCancelButton)
            }
            VISIT_ASSISTED -> {
                renderOnView(PersonalState.ShowCancelButton)
            }
        }
    }

    private fun configureFields() = launch {
        // Every emission replaces the configuration and re-renders the form, so the required rules
        // can change while the screen is open.
        catalogsRepository.configurableFields.collect{
            configurableFields = it
            renderOnView(PersonalState.ConfigureFields(it))
        }
    }

    private fun isNecessaryShowCancellationAlert() {
        // Only assisted visits ask for confirmation; every other type navigates back directly.
        if (registrationType == VISIT_ASSISTED) {
            renderOnView(PersonalState.ShowCancelAlert)
        } else {
            renderOnView(PersonalState.NavigateToBack)
        }
    }

    private fun cancelRegistration() = launch {
        // Without a current registration nothing happens; the invitation and notification are
        // removed, and the screen navigates, only when the registration delete reports true.
        val registrationId = registrationRepository.getCurrentRegistrationId() ?: return@launch
        val isDeleted = registrationRepository.deleteCurrentRegistration(registrationId)
        if (isDeleted) {
            invitationRepository.deleteCurrentInvitation()
            notificationRepository.deleteCurrentNotification()
            renderOnView(PersonalState.NavigateToNewRegistrationScreen)
        }
    }

    private fun getGuests() = launch {
        // The local service URL is read once, before collecting, and paired with every emitted
        // guest list.
        val urlLocalService = catalogsRepository.getConfigLocalService()?.urlLocalService
        guestsRepository.storedGuests.collect{
            renderOnView(PersonalState.FillGuests(urlLocalService, it))
        }
    }

    private fun createNewGuest(name: String) = launch {
        // An empty name is ignored. The new guest gets the id -1L, which the save paths turn into
        // a null guestId.
        if (name.isNotEmpty()) {
            guest = Guest(
                -1L,
                name,
                "",
                null,
                null,
                null,
                null,
                null,
                3,
                Calendar.getInstance().time
            )
            // Copies the new guest's ID number into the field so later saves carry it, and clears
            // any ID error through the setter.
            idNumber = guest?.idNumber
            renderOnView(PersonalState.LoadDataFromSelectedGuest(guest))
        }
    }

    // Tries sources in order: a cached local path is saved as is, otherwise a remote path is
    // downloaded, and with neither the stored face photo is deleted. saveImage and downloadPhotos
    // return Jobs, so localResult or remoteResult is null only when the matching path is null, not
    // when saving fails. Example: facePhotoCache null and facePhoto non-null gives a download;
    // both null gives deleteImage(FACE). Nothing runs when guest reads as null.
    private fun checkFacePhoto() = launch{
        renderOnView(PersonalState.ShowFacePhotoProgressDialog)
        guest?.let{guest ->
            val localResult = guest.facePhotoCache?.let{ facePhotoCache ->
                saveImage(facePhotoCache, PhotoType.FACE)
            }
            if(localResult == null){
                val remoteResult = guest.facePhoto?.let{
                    downloadPhotos(
                        it,
                        photoType = PhotoType.FACE,
                        guest = guest
                    )
                }
                if(remoteResult == null) {
                    deleteImage(PhotoType.FACE)
                }
            }
        }
    }

    // Same fallback order as checkFacePhoto, using idPhotoCache, idPhoto and the IDENTIFICATION
    // type.
    private fun checkIdentificationPhoto() = launch{
        renderOnView(PersonalState.ShowIdentificationPhotoProgressDialog)
        guest?.let{guest ->
            val localResult = guest.idPhotoCache?.let{idPhotoCache ->
                saveImage(idPhotoCache, PhotoType.IDENTIFICATION)
            }
            if(localResult == null){
                val remoteResult = guest.idPhoto?.let{
                    downloadPhotos(
                        it,
                        photoType = PhotoType.IDENTIFICATION,
                        guest = guest
                    )
                }
                if(remoteResult == null) {
                    deleteImage(PhotoType.IDENTIFICATION)
                }
            }
        }
    }

    // Each Success with a non-null value is saved as the photo of that type; a Failure logs and
    // clears that photo; a Success with a null value changes nothing.
    private fun downloadPhotos(imagePath: String, photoType: PhotoType, guest: Guest) = launch {
        guestsRepository.downLoadImage(imagePath, photoType, guest).collect{
            if(it is ResultData.Success) {
                it.value?.let { image ->
                    saveImage(image, photoType)
                }
            } else if(it is ResultData.Failure) {
                Log.e(TAG, "No se pudo descargar la imagen de tipo $photoType", it.throwable)
                deleteImage(photoType)
            }
        }
    }

    // Needs a current registration id, otherwise nothing is stored. The Photo record is written
    // first; the PersonalData snapshot is then built from the current fields and only the changed
    // path is overwritten before saving, so the other photo keeps its present value. For a type
    // other than FACE or IDENTIFICATION the Photo record is saved but personal data and the view
    // are left alone.
    internal fun saveImage(imagePath: String, photoType: PhotoType) = launch {
        val registrationId = registrationRepository.getCurrentRegistrationId() ?: return@launch
        photosRepository.savePhoto(
            Photo(
                registrationId,
                photoType,
                imagePath,
                null
            )
        )
        // A missing guest or the -1L id of an unsaved guest gives null; a guest made by
        // createNewGuest is therefore saved with guestId null.
        val guestId = if (guest != null && guest?.id != -1L) guest?.id else null
        val personalData = PersonalData(
            registrationId = registrationId,
            guestId = guestId,
            name = guest?.name,
            idNumber = this@PersonalViewModel.idNumber,
            facePhoto = facePhoto,
            identificationPhoto = identificationPhoto
        )

        when (photoType) {
            PhotoType.FACE -> {
                this@PersonalViewModel.facePhoto = imagePath
                personalData.facePhoto = this@PersonalViewModel.facePhoto
                registrationRepository.savePersonalDataRegistration(personalData)
                renderOnView(PersonalState.ShowFacePhoto(facePhoto))
            }
            PhotoType.IDENTIFICATION -> {
                this@PersonalViewModel.identificationPhoto = imagePath
                personalData.identificationPhoto = this@PersonalViewModel.identificationPhoto
                registrationRepository.savePersonalDataRegistration(personalData)
                renderOnView(PersonalState.ShowIdentificationPhoto(identificationPhoto))
            }
            else -> return@launch
        }
    }

    // Mirror of saveImage: removes the Photo record, sets the matching path to null, saves
    // PersonalData with it and renders the photo as null.
    internal fun deleteImage(photoType: PhotoType) = launch {
        val registrationId = registrationRepository.getCurrentRegistrationId() ?: return@launch
        photosRepository.deletePhoto(registrationId, photoType)

        val guestId = if (guest != null && guest?.id != -1L) guest?.id else null
        val personalData = PersonalData(
            registrationId = registrationId,
            guestId = guestId,
            name = guest?.name,
            idNumber = this@PersonalViewModel.idNumber,
            facePhoto = facePhoto,
            identificationPhoto = identificationPhoto
        )

        when (photoType) {
            PhotoType.FACE -> {
                this@PersonalViewModel.facePhoto = null
                personalData.facePhoto = this@PersonalViewModel.facePhoto
                registrationRepository.savePersonalDataRegistration(personalData)
                renderOnView(PersonalState.ShowFacePhoto(facePhoto))
            }
            PhotoType.IDENTIFICATION -> {
                this@PersonalViewModel.identificationPhoto = null
                personalData.identificationPhoto = this@PersonalViewModel.identificationPhoto
                registrationRepository.savePersonalDataRegistration(personalData)
                renderOnView(PersonalState.ShowIdentificationPhoto(identificationPhoto))
            }
            else -> return@launch
        }
    }

    // Runs again for every emission of the current registration. With saved personal data the
    // fields are restored and shown; without it the invitation is used to prefill.
    private fun restoreInfo() = launch {
        val currentRegistrationId = registrationRepository.getCurrentRegistrationId() ?: return@launch
        registrationRepository.getCurrentRegistration(currentRegistrationId).collect { registration ->
            registration?.let {
                val savedPersonalData = it.personalData
                if (savedPersonalData != null) {
                    // Restoring through the setter also clears any ID error on screen.
                    this@PersonalViewModel.idNumber = savedPersonalData.idNumber
                    this@PersonalViewModel.facePhoto = savedPersonalData.facePhoto
                    this@PersonalViewModel.identificationPhoto = savedPersonalData.identificationPhoto
                    val data = savedPersonalData.toDomain()
                    renderOnView(PersonalState.ShowRestoredData(data))

                    // The stored guest is loaded only for a REGISTRATION that has a guestId, and
                    // only once, because compareAndSet succeeds just for the first caller.
                    if (savedPersonalData.guestId != null && registrationType == REGISTRATION
                        && isFirstTimeInThisScreen.compareAndSet(true, false)) {
                        guestsRepository.getGuestBy(savedPersonalData.guestId!!).collect { guest ->
                            this@PersonalViewModel.guest = guest

                            // Inside this branch registrationType is always REGISTRATION, so the
                            // else side is reached only when the saved path is non-null and the !!
                            // holds. A missing path falls back to the guest's cached or remote
                            // photo; a present one is saved and rendered again.
                            if(savedPersonalData.facePhoto == null && registrationType == REGISTRATION) {
                                checkFacePhoto()
                            } else {
                                saveImage(savedPersonalData.facePhoto!!, PhotoType.FACE)
                            }

                            if(savedPersonalData.identificationPhoto == null && registrationType == REGISTRATION) {
                                checkIdentificationPhoto()
                            } else {
                                saveImage(savedPersonalData.identificationPhoto!!, PhotoType.IDENTIFICATION)
                            }
                        }
                    } else {
                        // Otherwise a Guest is rebuilt from the saved data, with -1L when no
                        // guestId was saved and empty strings for a missing name or ID; reading
                        // idNumber here goes through its validating getter.
                        this@PersonalViewModel.guest = Guest(
                            savedPersonalData.guestId ?: -1L,
                            savedPersonalData.name ?: "",
                            idNumber ?: "",
                            facePhoto,
                            null,
                            null,
                            identificationPhoto,
                            null,
                            1,
                            Calendar.getInstance().time
                        )
                    }
                } else {
                    // No saved personal data yet, so the invitation becomes the source.
                    checkInvitationInfo()
                }
            }
        }
    }

    private fun checkInvitationInfo() = launch {
        // Only the name is prefilled, then CheckGuestFromInvitation is rendered; a null invitation
        // renders nothing.
        invitationRepository.getCurrentInvitation().collect{ invitation ->
            invitation?.let {
                val invitationPersonalData = PersonalData(
                    name = it.name
                )
                renderOnView(PersonalState.ShowRestoredData(invitationPersonalData))
                renderOnView(PersonalState.CheckGuestFromInvitation)
            }
        }
    }

    // registrationId is set after the data is built; onSaved runs only when the save returns true,
    // so callers navigate or open the selector only after a successful write.
    private fun saveDraft(onSaved: () -> Unit) = launch {
        val guestId = if (guest != null && guest?.id != -1L) guest?.id else null
        val data = PersonalData(
            guestId = guestId,
            name = guest?.name,
            idNumber = idNumber,
            facePhoto = facePhoto,
            identificationPhoto = identificationPhoto
        )
        val currentRegistrationId = registrationRepository.getCurrentRegistrationId() ?: return@launch
        data.registrationId = currentRegistrationId
        if(registrationRepository.savePersonalDataRegistration(data)) {
            onSaved()
        }
    }

    // Each check reads a validating getter, so the first missing field also gets its Empty error
    // rendered; the checks stop at the first failure, leaving later missing fields without an
    // error in that pass. An empty ID counts as missing when required, because the getter returns
    // null for it.
    private fun validateFields(): Boolean {
        if (configurableFields?.guestNameState == VisibilityStateEntity.REQUIRED && guest?.name.isNullOrEmpty()) {
            return false
        }
        if (configurableFields?.guestIdState == VisibilityStateEntity.REQUIRED && idNumber == null) {
            return false
        }
        if (configurableFields?.facePhotoState == VisibilityStateEntity.REQUIRED && !facePhotoIsTaken) {
            return false
        }
        if (configurableFields?.idPhotoState == VisibilityStateEntity.REQUIRED && !idPhotoIsTaken) {
            return false
        }
        return true
    }

    // Navigation happens only when validation passes and the draft save succeeds.
    private fun saveData() = launch {
        if (validateFields()) {
            saveDraft {
                renderOnView(PersonalState.NavigateToVisitDataScreen)
            }
        }
    }

    // REGISTRATION and VISIT_ASSISTED are compared with the registrationType navigation argument.
    companion object {
        private const val TAG = "PersonalViewModel"
        private const val REGISTRATION = 1
        private const val VISIT_ASSISTED = 2
    }

}
