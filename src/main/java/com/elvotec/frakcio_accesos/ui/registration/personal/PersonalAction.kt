/*
 * Lists the requests that the personal-data registration screen sends to its handler, as a sealed
 * hierarchy so each request can be matched exhaustively. Objects ask for a step such as
 * configuring fields, filling catalogs, saving, cancelling, erasing the guest or checking photos.
 * Classes carry inputs: the navigation arguments, a chosen guest or null, an identification
 * number, photo-taken flags, a new guest name, or a photo type with an optional image path.
 */
package com.elvotec.frakcio_accesos.ui.registration.personal

import com.elvotec.frakcio_accesos.arch.Action
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.PhotoType

sealed class PersonalAction : Action {
    class GetRegistrationType(val arguments: PersonalFragmentArgs) : PersonalAction()


    object ConfigureFields: PersonalAction()

    object CheckNecessaryCancellation: PersonalAction()

    object CancelRegistration: PersonalAction()

    object FillCatalogs: PersonalAction()

    object SavePersonalData: PersonalAction()

    object EraseGuest: PersonalAction()

    object CheckFacePhoto : PersonalAction()
    object CheckIdentificationPhoto : PersonalAction()

    class SetExistingGuest(
        val guest: Guest?
    ) : PersonalAction()

    class SetIdentificationNumber(
        val identificationNumber : String
    ) : PersonalAction()

    class SetFacePhoto(
        val isTaken : Boolean
    ) : PersonalAction()

    class SetIdPhoto(
        val isTaken : Boolean
    ) : PersonalAction()

    class CreateNewGuest(
        val name: String
    ) : PersonalAction()


    object RestoreInfoIfAvailable: PersonalAction()

    class OpenSelector(
        val photoType: PhotoType,
        val imagePathURL: String?
    ) : PersonalAction()
}
