/*
 * Lists every state the personal data screen can be asked to show or act on. Objects are plain
 * signals with no data, and classes carry the values needed to render them. Because the class is
 * sealed, a when over it can cover all cases.
 */
package com.elvotec.frakcio_accesos.ui.registration.personal

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.utils.FieldError

sealed class PersonalState : State {
    class ConfigureFields(val configurableFields: ConfigurableField) : PersonalState()
    object HideCancelButton : PersonalState()
    object ShowCancelButton : PersonalState()
    object ShowCancelAlert : PersonalState()
    object NavigateToBack : PersonalState()
    object NavigateToNewRegistrationScreen : PersonalState()
    object GuestNoExists : PersonalState()
    object ShowFacePhotoProgressDialog : PersonalState()
    object ShowIdentificationPhotoProgressDialog : PersonalState()
    object ClearFields : PersonalState()
    object NavigateToVisitDataScreen : PersonalState()
    object CheckGuestFromInvitation : PersonalState()

    /**
     * The local service URL may be null next to a non-null list of guests.
     */
    class FillGuests(val urlLocalService: String?, val guests: List<Guest>) : PersonalState()
    /**
     * Each Required state carries the FieldError for one field, so every missing field is reported
     * as its own state.
     */
    class RequiredName(val error: FieldError) : PersonalState()
    class RequiredIdNumber(val error: FieldError) : PersonalState()
    class RequiredFacePhoto(val error: FieldError) : PersonalState()
    class RequiredIdPhoto(val error: FieldError) : PersonalState()
    /**
     * The guest may be null.
     */
    class LoadDataFromSelectedGuest(val guest: Guest?) : PersonalState()
    class ShowFacePhoto(val imagePath: String?) : PersonalState()
    class ShowIdentificationPhoto(val imagePath: String?) : PersonalState()
    class ShowRestoredData(val personalData: PersonalData?) : PersonalState()
    /**
     * Carries the same photo type and optional image path that the image selector direction puts
     * in its bundle.
     */
    class OpenSelector(val photoType: PhotoType, val imagePathURL: String?) : PersonalState()

    /**
     * Init carries no data.
     */
    object Init : PersonalState()
}
