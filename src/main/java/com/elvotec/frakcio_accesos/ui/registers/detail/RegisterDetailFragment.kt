/*
 * Shows the detail of one access register and lets the user check the guest out. On view creation
 * the fragment binds the layout, wires the scroll and click listeners, then sends GetDetail with
 * the navigation arguments and after it ConfigureFields to the view model. Replies come back
 * through render, which sends each RegisterDetailState to field configuration, detail filling, the
 * loading indicator, error dialogs, toasts or navigation to a success screen. The check-out button
 * is shown when the scroll view sits at its bottom and hidden otherwise; this is checked again
 * after fields are configured. The binding set in onViewCreated is read by every later step.
 */
package com.elvotec.frakcio_accesos.ui.registers.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.FragmentRegisterDetailBinding
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.ImageType
import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.utils.extensions.configureBy
import com.elvotec.frakcio_accesos.utils.extensions.dayMonth
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.loadCircularImage
import com.elvotec.frakcio_accesos.utils.extensions.loadImage
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.show
import com.elvotec.frakcio_accesos.utils.extensions.time
import com.elvotec.frakcio_accesos.utils.PERSONAL_REGISTRATION
import com.elvotec.frakcio_accesos.utils.VEHICLE_REGISTRATION
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.widget.NestedScrollView

@AndroidEntryPoint
class RegisterDetailFragment : Hilt_RegisterDetailFragment<RegisterDetailState, RegisterDetailAction, RegisterDetailViewModel>(R.layout.fragment_register_detail) {

    companion object {
        /**
         * Log tag for this fragment; simpleName is nullable, so the tag may be null.
         */
        val TAG = RegisterDetailFragment::class.simpleName
    }

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    override val viewModel: RegisterDetailViewModel by viewModels()
    /**
     * The navigation arguments are used twice: passed whole in GetDetail, and their
     * idTypeRegistration decides whether the vehicle block is revealed.
     */
    private val args: RegisterDetailFragmentArgs by navArgs()

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRegisterDetailBinding

    /**
     * Only logs the event here.
     */
    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before init runs, since init and every render branch read the binding.
        binding = FragmentRegisterDetailBinding.bind(view)

        setupToolbar()

        init()

        // Sent after init, so the view model receives GetDetail before ConfigureFields.
        sendAction(RegisterDetailAction.ConfigureFields)
    }

    private fun init() = with(binding) {
        // Runs on every scroll change; the coordinates are ignored and the end-of-scroll test is
        // worked out again from the view.
        nsRegisterDetail.setOnScrollChangeListener { v: NestedScrollView, _, _, _, _ ->
            val scrollAtTheEnd = isScrollAtTheEnd(v)

            if(scrollAtTheEnd) {
                fabCheckOut.show()
            } else {
                fabCheckOut.hide()
            }
        }

        // Expands the form: the button removes itself, hides the check-out button and reveals the
        // extra group.
        btnSeeMore.setOnClickListener {
            btnSeeMore.hide()
            fabCheckOut.hide()

            // The when has no else, so a type matching neither constant leaves clVehicleData as it
            // was.
            when(args.idTypeRegistration) {
                VEHICLE_REGISTRATION -> clVehicleData.show()
                PERSONAL_REGISTRATION -> clVehicleData.hide()
            }
            groupMore.show()
        }

        sendAction(RegisterDetailAction.GetDetail(args))

        fabCheckOut.setOnClickListener {
            sendAction(RegisterDetailAction.CheckOut)
        }
    }

    /**
     * Compares the bottom of the last child with the bottom of the visible area. Example: child
     * bottom 1800, height 1200, scrollY 600 gives 0 and returns true; scrollY 599 gives 1 and
     * returns false. Equality must be exact, and the view needs at least one child.
     */
    private fun isScrollAtTheEnd(view: NestedScrollView): Boolean {
        val bottomEnd = view.getChildAt(view.childCount - 1).bottom
        val yBottom = view.height + view.scrollY

        return (bottomEnd - yBottom) == 0
    }

    override fun render(state: RegisterDetailState) {
        // The else branch ignores any state not listed, so new states render nothing until they
        // are added here.
        when (state) {
            is RegisterDetailState.ConfigureFields -> configureFields(state.configurableFields)
            is RegisterDetailState.ShowDetail -> showDetail(state.urlLocalService, state.registerDetail)
            // Blocking errors show a dialog whose positive button leaves the screen through
            // dispatchOnBackPressed.
            RegisterDetailState.DataBaseError -> showError(
                messageResId = R.string.generic_database_error,
                positiveButtonAction = { _, _ -> dispatchOnBackPressed() }
            )
            RegisterDetailState.GuestAlreadyLeft -> showError(
                messageResId = R.string.guest_already_left,
                positiveButtonAction = { _, _ -> dispatchOnBackPressed() }
            )
            // On success the fragment navigates away, passing the check-out message and a true
            // flag to the destination.
            RegisterDetailState.CheckOutSuccessfully -> navigate(RegisterDetailFragmentDirections.actionRegisterDetailFragmentToSuccessfulFragment(
                getString(R.string.guest_check_out_successfully),
                true
            ))
            is RegisterDetailState.Loading -> {
                // The loading view follows the flag carried in the state.
                if(state.isLoading) {
                    binding.loading.show()
                } else {
                    binding.loading.hide()
                }
            }
            RegisterDetailState.NoInternetConnection -> showError(
                messageResId = R.string.no_internet_connection,
                positiveButtonAction = { _, _ -> dispatchOnBackPressed() }
            )
            // ServerError shows the same message as DataBaseError.
            RegisterDetailState.ServerError -> showError(
                messageResId = R.string.generic_database_error,
                positiveButtonAction = { _, _ -> dispatchOnBackPressed() }
            )
            is RegisterDetailState.ErrorOpenDoor -> {
                // Door errors show the state's own message as a toast and keep the user on this
                // screen.
                showErrorToast(state.message)
            }
            RegisterDetailState.NoInternetConnectionToast -> showErrorToast(getString(R.string.no_internet_connection))
            RegisterDetailState.ErrorOnServerToast -> showErrorToast(getString(R.string.generic_network_error))
            else -> {}
        }
    }

    /**
     * Text and image fields are filled only when the value is non-null and non-empty, so missing
     * values leave the views unchanged instead of cleared. The entrance and numberVisit fields are
     * only checked for null.
     */
    private fun showDetail(urlLocalService: String?, registerDetail: RegisterDetail) = with(binding) {
        // The face photo is loaded twice: here as the circular header image, and again further
        // down into ivFacePhoto.
        registerDetail.facePhoto?.let {
            if(it.isNotEmpty()) {
                imgGuest.loadCircularImage(urlLocalService, it, ImageType.GUEST)
            }
        }

        registerDetail.entrance?.let {
            // The entrance value is formatted with dayMonth and time into the check_in_value
            // string resource.
            tietCheckIn.setText(getString(R.string.check_in_value, it.dayMonth(), it.time()))
        }

        registerDetail.plates?.let {
            if(it.isNotEmpty()) {
                tietPlates.setText(it)
            }
        }

        registerDetail.typeVehicle?.let {
            if(it.isNotEmpty()) {
                tietVehicleType.setText(it)
            }
        }

        registerDetail.brand?.let {
            if(it.isNotEmpty()) {
                tietVehicleBrand.setText(it)
            }
        }

        registerDetail.color?.let {
            if(it.isNotEmpty()) {
                tietColor.setText(it)
            }
        }

        registerDetail.vehiclePhoto?.let {
            if(it.isNotEmpty()) {
                ivVehiclePhoto.loadImage(urlLocalService, it, ImageType.VEHICLE)
            }
        }

        registerDetail.frontPlatePhoto?.let {
            if(it.isNotEmpty()) {
                ivFrontPlatesPhoto.loadImage(urlLocalService, it, ImageType.VEHICLE)
            }
        }

        registerDetail.backPlatePhoto?.let {
            if(it.isNotEmpty()) {
                ivRearPlatesPhoto.loadImage(urlLocalService, it, ImageType.VEHICLE)
            }
        }

        registerDetail.guestName?.let {
            if(it.isNotEmpty()) {
                tietName.setText(it)
            }
        }

        registerDetail.guestId?.let {
            if(it.isNotEmpty()) {
                tietIdentificationNumber.setText(it)
            }
        }

        registerDetail.facePhoto?.let {
            if(it.isNotEmpty()) {
                ivFacePhoto.loadImage(urlLocalService, it, ImageType.GUEST)
            }
        }

        registerDetail.idPhoto?.let {
            if(it.isNotEmpty()) {
                ivIdentificationPhoto.loadImage(urlLocalService, it, ImageType.GUEST)
            }
        }

        registerDetail.address?.let {
            if(it.isNotEmpty()) {
                tietHouse.setText(it)
            }
        }

        registerDetail.residentName?.let {
            if(it.isNotEmpty()) {
                tietResident.setText(it)
            }
        }

        registerDetail.reasonVisit?.let {
            if(it.isNotEmpty()) {
                tietReason.setText(it)
            }
        }

        registerDetail.numberVisit?.let {
            // Zero is shown as "0" because only null is skipped.
            tietVisitorNumber.setText(it.toString())
        }

        registerDetail.idBadge?.let {
            if(it.isNotEmpty()) {
                tietIdBadge.setText(it)
            }
        }

        registerDetail.observation?.let {
            if(it.isNotEmpty()) {
                tietObservations.setText(it)
            }
        }
    }

    /**
     * Applies each configurable state to its input layout or photo card, one call for each field
     * in the same order as the form groups.
     */
    private fun configureFields(configurableFields: ConfigurableField) = with(binding) {
        tilPlates.configureBy(configurableFields.platesState)
        tilVehicleType.configureBy(configurableFields.vehicleTypeState)
        tilVehicleBrand.configureBy(configurableFields.brandState)
        tilColor.configureBy(configurableFields.colorState)
        cvVehiclePhoto.configureBy(configurableFields.vehiclePhotoState)
        cvFrontPlatesPhoto.configureBy(configurableFields.frontPlatePhotoState)
        cvRearPlatesPhoto.configureBy(configurableFields.backPlatePhotoState)

        tilName.configureBy(configurableFields.guestNameState)
        tilIdentificationNumber.configureBy(configurableFields.guestIdState)
        cvFacePhoto.configureBy(configurableFields.facePhotoState)
        cvIdentificationPhoto.configureBy(configurableFields.idPhotoState)

        tilHouse.configureBy(configurableFields.houseState)
        tilResident.configureBy(configurableFields.residentState)
        tilReason.configureBy(configurableFields.reasonVisitState)
        tilVisitorNumber.configureBy(configurableFields.numberVisitorsState)
        tilIdBadge.configureBy(configurableFields.badgeState)

        tilObservations.configureBy(configurableFields.observationsState)

        // The scroll listener runs only on scroll changes, so the check-out button's visibility is
        // worked out again here after the fields are configured.
        if(!isScrollAtTheEnd(nsRegisterDetail)) {
            fabCheckOut.hide()
        } else {
            fabCheckOut.show()
        }
    }
}
