/*
 * Drives the personal-data step of a registration: picking or creating a guest by name, entering
 * an identification number, and attaching face and ID photos. User input goes to PersonalViewModel
 * as PersonalAction values through sendAction, and render turns each PersonalState back into view
 * changes or navigation. On view creation the listeners are wired and a restore is requested, then
 * the navigation args, field configuration and catalogs are sent, in that order. The ID field and
 * photo views stay locked until isGuestExisting(true) runs. Each displayed photo path is kept in
 * its ImageView tag so a later selector call can pass it on.
 */
package com.elvotec.frakcio_accesos.ui.registration.personal

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.FragmentPersonalBinding
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.utils.FieldError
import com.elvotec.frakcio_accesos.utils.extensions.configureBy
import com.elvotec.frakcio_accesos.utils.extensions.disable
import com.elvotec.frakcio_accesos.utils.extensions.enabled
import com.elvotec.frakcio_accesos.utils.extensions.getGuestFromInvitation
import com.elvotec.frakcio_accesos.utils.extensions.getImagePathUrl
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.hideKeyboard
import com.elvotec.frakcio_accesos.utils.extensions.isRegistrationFromInvitation
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.onDeletedCharacterListener
import com.elvotec.frakcio_accesos.utils.extensions.reset
import com.elvotec.frakcio_accesos.utils.extensions.setGuestFromInvitation
import com.elvotec.frakcio_accesos.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment; the state, action and view model types fix what render receives and what
 * sendAction accepts.
 */
@AndroidEntryPoint
class PersonalFragment : Hilt_PersonalFragment<PersonalState, PersonalAction, PersonalViewModel>(R.layout.fragment_personal) {

    override val viewModel: PersonalViewModel by viewModels()
    /**
     * Assigned in onViewCreated, so any view access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPersonalBinding
    /**
     * Stays null until fillGuests runs, so an item click before then sends SetExistingGuest(null).
     */
    private var guestAdapter: GuestAdapter? = null

    companion object {
        val TAG = PersonalFragment::class.simpleName
    }

    private val args: PersonalFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPersonalBinding.bind(view)

        setupToolbar()

        init()

        // The whole args object is sent, not a single field from it.
        val registrationType = args
        sendAction(PersonalAction.GetRegistrationType(registrationType))

        // Configuration is requested before catalogs, so fields get their states before the guest
        // list is filled.
        sendAction(PersonalAction.ConfigureFields)
        sendAction(PersonalAction.FillCatalogs)
    }

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        // Back press does not leave directly; the screen is left only when render receives
        // NavigateToBack.
        sendAction(PersonalAction.CheckNecessaryCancellation)
    }

    override fun render(state: PersonalState) {
        when (state) {
            PersonalState.HideCancelButton -> binding.fabCancel.hide()

            PersonalState.ShowCancelButton -> binding.fabCancel.show()

            is PersonalState.ConfigureFields -> configureFields(state.configurableFields)

            is PersonalState.LoadDataFromSelectedGuest ->  showInfoFromExistingGuest(state.guest)

            PersonalState.NavigateToVisitDataScreen
                -> navigate(PersonalFragmentDirections.actionPersonalDataFragmentToVisitDataFragment())

            PersonalState.NavigateToNewRegistrationScreen -> {
                // Clears the invitation flag first, so the new registration screen does not treat
                // the flow as coming from an invitation.
                isRegistrationFromInvitation(false)
                navigate(PersonalFragmentDirections.actionPersonalDataFragmentToNewRegistrationFragment())
            }

            // A missing guest locks the ID and photo fields again and shows the validate helper
            // text.
            PersonalState.GuestNoExists -> isGuestExisting(false)

            PersonalState.NavigateToBack -> dispatchOnBackPressed()

            is PersonalState.FillGuests -> fillGuests(state.urlLocalService ,state.guests)

            is PersonalState.RequiredName -> showFieldError(binding.tilName, state.error)

            is PersonalState.RequiredIdNumber -> showFieldError(binding.tilIdentificationNumber, state.error)

            is PersonalState.RequiredFacePhoto ->
                if(state.error == FieldError.Empty) showError(binding.root, R.string.empty_face_photo)

            is PersonalState.RequiredIdPhoto ->
                if(state.error == FieldError.Empty) showError(binding.root, R.string.empty_id_photo)

            is PersonalState.OpenSelector -> openSelector(state.photoType, state.imagePathURL)

            is PersonalState.ShowIdentificationPhoto -> showIdentificationPhoto(state.imagePath)

            is PersonalState.ShowFacePhoto -> showFacePhoto(state.imagePath)

            PersonalState.ClearFields -> clearFields()

            is PersonalState.ShowRestoredData -> showRestoredData(state.personalData)

            PersonalState.ShowIdentificationPhotoProgressDialog -> binding.pbIdentificationPhoto.show()

            PersonalState.ShowFacePhotoProgressDialog -> binding.pbFacePhoto.show()

            PersonalState.ShowCancelAlert -> showCancellationAlert()

            is PersonalState.CheckGuestFromInvitation -> {
                // A guest stored from an invitation takes precedence over the typed name; only
                // without one is a new guest created from the name text.
                val guestFromInvitation = getGuestFromInvitation()
                if(guestFromInvitation != null)
                    sendAction(PersonalAction.SetExistingGuest(guestFromInvitation))
                else
                    sendAction(PersonalAction.CreateNewGuest(binding.actvName.text.toString()))
            }

            else -> {}
        }
    }

    private fun init() {
        binding.apply {

            // Creates a guest from whatever is typed; isGuestExisting(true) makes this icon
            // unclickable afterwards.
            ivValidateGuest.setOnClickListener{
                sendAction(PersonalAction.CreateNewGuest(actvName.text.toString()))
            }

            actvName.setOnItemClickListener { _, _, position, _ ->
                requireActivity().hideKeyboard()
                // The position indexes the adapter's current items, so the adapter must be the one
                // that produced the dropdown.
                sendAction(PersonalAction.SetExistingGuest(guestAdapter?.getItem(position)))
            }

            actvName.onDeletedCharacterListener {
                // Any deleted character drops the selected guest, even if the remaining text still
                // matches it.
                sendAction(PersonalAction.EraseGuest)
            }

            actvName.setOnEditorActionListener { v, actionId, _ ->
                when(actionId) {
                    // Returning true consumes DONE, so the keyboard's default action does not also
                    // run; other actions fall through to it.
                    EditorInfo.IME_ACTION_DONE -> {
                        requireActivity().hideKeyboard()
                        sendAction(PersonalAction.CreateNewGuest(v.text.toString()))
                        true
                    }
                    else -> false
                }
            }

            tietIdentificationNumber.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires on every change, including setText from showInfoFromExistingGuest and
                    // clear from clearFields, so programmatic fills also reach the view model.
                    sendAction(PersonalAction.SetIdentificationNumber(text.toString()))
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                }

            })

            ivFacePhoto.setOnClickListener{
                sendAction(PersonalAction.OpenSelector(PhotoType.FACE, ivFacePhoto.getImagePathUrl()))
            }
            // Set after setOnClickListener because that call makes the view clickable; photos stay
            // locked until enableFields(true).
            ivFacePhoto.isClickable = false

            ivIdentificationPhoto.setOnClickListener{
                sendAction(PersonalAction.OpenSelector(PhotoType.IDENTIFICATION, ivIdentificationPhoto.getImagePathUrl()))
            }
            ivIdentificationPhoto.isClickable = false

            fabCancel.setOnClickListener{
                showCancellationAlert()
            }
            fabNext.setOnClickListener{
                sendAction(PersonalAction.SavePersonalData)
            }

            // Requested last so all listeners are in place before restored values are applied.
            sendAction(PersonalAction.RestoreInfoIfAvailable)
        }
    }

    /**
     * The ID number input and both photo views are switched together; the name field is never
     * touched here.
     */
    private fun enableFields(enable: Boolean) {
        if (enable) {
            binding.tilIdentificationNumber.enabled()
            binding.ivFacePhoto.isClickable = true
            binding.ivIdentificationPhoto.isClickable = true
        } else {
            binding.tilIdentificationNumber.disable()
            binding.ivFacePhoto.isClickable = false
            binding.ivIdentificationPhoto.isClickable = false
        }
    }

    /**
     * True shows a check icon, removes the helper text and unlocks the fields; false shows the add
     * icon, asks for validation and locks them.
     */
    private fun isGuestExisting(exists: Boolean) {
        if(exists) {
            binding.tilName.isHelperTextEnabled = false
            binding.tilName.helperText = null
            binding.ivValidateGuest.setImageResource(R.drawable.ic_baseline_check)
            binding.ivValidateGuest.isClickable = false
            enableFields(true)
        } else {
            binding.tilName.isHelperTextEnabled = true
            binding.tilName.helperText = getText(R.string.validate_guest_to_continue)
            binding.ivValidateGuest.setImageResource(R.drawable.ic_baseline_add_circle)
            binding.ivValidateGuest.isClickable = true
            enableFields(false)
        }
    }

    private fun configureFields(configurableFields: ConfigurableField) {
        binding.apply {
            tilName.configureBy(configurableFields.guestNameState)
            tilIdentificationNumber.configureBy(configurableFields.guestIdState)
            cvFacePhoto.configureBy(configurableFields.facePhotoState)
            cvIdentificationPhoto.configureBy(configurableFields.idPhotoState)
        }
    }

    /**
     * On confirm, the stored invitation guest is cleared before cancelling so a later registration
     * does not reuse it.
     */
    private fun showCancellationAlert() {
        showCancelRegistrationAlert { confirmed ->
            if (confirmed) {
                setGuestFromInvitation(null)
                sendAction(PersonalAction.CancelRegistration)
            }
        }
    }

    /**
     * Función usada para llenar la lista de invitados previamente registrados
     *
     * @param guests Lista con los invitados previamente registrados
     */
    private fun fillGuests(urlLocalService : String?, guests: List<Guest>) {
        // A new adapter replaces any previous one on each call, so the dropdown only lists the
        // latest guests.
        guestAdapter = GuestAdapter(requireContext())
        binding.actvName.setAdapter(guestAdapter)
        guestAdapter?.setData(guests, urlLocalService)
    }

    private fun openSelector(photoType: PhotoType, imagePathUrl: String?) {
        navigate(PersonalFragmentDirections.actionPersonalDataFragmentToImageSelectorBottomSheetFragment(photoType, imagePathUrl))
    }

    /**
     * With a null guest, setText(null) empties the ID field; photo checks are still requested.
     */
    private fun showInfoFromExistingGuest(guest: Guest?) {
        isGuestExisting(true)
        binding.tietIdentificationNumber.setText(guest?.idNumber)
        sendAction(PersonalAction.CheckFacePhoto)
        sendAction(PersonalAction.CheckIdentificationPhoto)
    }

    /**
     * The progress bar is hidden in both branches, ending the spinner shown by
     * ShowFacePhotoProgressDialog.
     */
    private fun showFacePhoto(imagePath: String?) {
        binding.pbFacePhoto.hide()
        if(imagePath != null) {
            binding.ivFacePhoto.setImageURI(Uri.parse(imagePath))
            // The path is kept in the tag so getImagePathUrl can hand it to the selector on the
            // next click.
            binding.ivFacePhoto.tag = imagePath
            sendAction(PersonalAction.SetFacePhoto(true))
        }else {
            binding.ivFacePhoto.reset()
            // A null path resets the image and tells the view model there is no face photo.
            sendAction(PersonalAction.SetFacePhoto(false))
        }
    }

    /**
     * Mirrors showFacePhoto for the ID photo, reporting presence through SetIdPhoto.
     */
    private fun showIdentificationPhoto(imagePath: String?) {
        binding.pbIdentificationPhoto.hide()
        if(imagePath != null) {
            binding.ivIdentificationPhoto.setImageURI(Uri.parse(imagePath))
            binding.ivIdentificationPhoto.tag = imagePath
            sendAction(PersonalAction.SetIdPhoto(true))
        } else {
            binding.ivIdentificationPhoto.reset()
            sendAction(PersonalAction.SetIdPhoto(false))
        }
    }

    /**
     * Unlocks the fields unconditionally, even when personalData is null.
     */
    private fun showRestoredData(personalData: PersonalData?) {
        isGuestExisting(true)
        // Empty or null values leave the current text alone; for example an idNumber of "" keeps
        // whatever is already typed.
        if(personalData?.name?.isNotEmpty() == true)
            binding.actvName.setText(personalData.name)
        if((personalData?.idNumber ?: "").isNotEmpty())
            binding.tietIdentificationNumber.setText(personalData?.idNumber ?: "")

        // Null photo paths reset the images and report them absent, so restored data always
        // resyncs both photo flags.
        showFacePhoto(personalData?.facePhoto)
        showIdentificationPhoto(personalData?.identificationPhoto)

    }

    /**
     * The name and selected guest are kept; only the ID number and both photos are cleared and
     * reported absent.
     */
    private fun clearFields() {
        binding.tietIdentificationNumber.text?.clear()
        showFacePhoto(null)
        showIdentificationPhoto(null)
    }
}
