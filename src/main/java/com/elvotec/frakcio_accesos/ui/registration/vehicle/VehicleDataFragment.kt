/*
 * Runs the vehicle step of a registration: the user enters plates (with suggestions from known
 * vehicles), picks type, brand and color, and attaches three photos. Each user input is sent to
 * the view model as a VehicleDataAction, and each VehicleDataState that comes back is applied to
 * the widgets by render. Those states fill the dropdowns, echo selections, show field errors and
 * trigger navigation. Setup order matters: init wires the listeners and asks for any saved data,
 * and only then are field configuration and catalogs requested. Picking a known plate either
 * applies the invitation guest or leads to a dialog of previous visitors.
 */
package com.elvotec.frakcio_accesos.ui.registration.vehicle

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.ListBinding
import com.elvotec.frakcio_accesos.databinding.VehicleDataFragmentBinding
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleDataStorageEntity
import com.elvotec.frakcio_accesos.utils.FieldError
import com.elvotec.frakcio_accesos.utils.extensions.configureBy
import com.elvotec.frakcio_accesos.utils.extensions.getGuestFromInvitation
import com.elvotec.frakcio_accesos.utils.extensions.getImagePathUrl
import com.elvotec.frakcio_accesos.utils.extensions.hideKeyboard
import com.elvotec.frakcio_accesos.utils.extensions.isRegistrationFromInvitation
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.onDeletedCharacterListener
import com.elvotec.frakcio_accesos.utils.extensions.reset
import com.elvotec.frakcio_accesos.utils.extensions.setGuestFromInvitation
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Hilt-injected screen whose base class is typed by this step's state, action and view model;
 * render below is its override that receives each state.
 */
@AndroidEntryPoint
class VehicleDataFragment : Hilt_VehicleDataFragment<VehicleDataState, VehicleDataAction, VehicleDataViewModel>(
    R.layout.vehicle_data_fragment
) {
    companion object {
        /**
         * Used only as the log tag in onBackPressed.
         */
        val TAG = VehicleDataFragment::class.simpleName
    }

    /**
     * View model scoped to this fragment, so it lives as long as the fragment does, not the
     * activity.
     */
    override val viewModel: VehicleDataViewModel by viewModels()
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VehicleDataFragmentBinding
    /**
     * Stays null until a FillVehicleVehicles state arrives; the plates click listener reads it
     * with null-safe calls and falls back to -1, empty or the current time.
     */
    private var vehicleAdapter: ArrayAdapter<Vehicle>? = null
    private var guestListAdapter: GuestListAdapter? = null
    /**
     * Also acts as a guard: showAlertWithPossibleGuests builds a dialog only while this is null,
     * and every path that closes the dialog sets it back to null.
     */
    var alert: AlertDialog? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // init runs before the two actions below, so the listeners exist and
        // RestoreInfoIfAvailable is sent before ConfigureFields and FillCatalogs.
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout passed to the constructor instead of
        // inflating a new one.
        binding = VehicleDataFragmentBinding.bind(view)
        setupToolbar()
        init()
        sendAction(VehicleDataAction.ConfigureFields)
        sendAction(VehicleDataAction.FillCatalogs)
    }

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        // Back press does not leave directly; it asks for confirmation first.
        showCancellationAlert()
    }

    /**
     * Maps each state to a widget update; states not listed fall into the empty else branch and
     * are ignored.
     */
    override fun render(state: VehicleDataState) {
        when (state) {
            is VehicleDataState.ConfigureFields -> {
                configureFields(state.configurableFields)
            }

            is VehicleDataState.FillVehicleVehicles -> {
                fillVehicles(state.vehicles)
            }

            is VehicleDataState.FillVehicleTypes -> {
                fillVehicleTypes(state.vehicleTypes)
            }

            is VehicleDataState.FillVehicleBrands -> {
                fillVehicleBrands(state.vehicleBrands)
            }

            is VehicleDataState.FillColors -> {
                fillColors(state.colors)
            }

            is VehicleDataState.RequiredPlates -> {
                binding.tilPlates.showFieldError(state.error)
            }

            is VehicleDataState.RequiredType -> {
                binding.tilVehicleType.showFieldError(state.error)
            }

            is VehicleDataState.RequiredBrand -> {
                binding.tilVehicleBrand.showFieldError(state.error)
            }

            is VehicleDataState.RequiredColor -> {
                binding.tilColor.showFieldError(state.error)
            }

            is VehicleDataState.RequiredVehiclePhoto -> {
                // Only FieldError.Empty shows a message for the photo fields; any other error
                // value leaves the screen unchanged.
                if (state.error == FieldError.Empty) {
                    binding.root.showError(R.string.empty_vehicle_photo)
                }
            }

            is VehicleDataState.RequiredVehicleFrontPlatesPhoto -> {
                if (state.error == FieldError.Empty) {
                    binding.root.showError(R.string.empty_vehicle_front_plates_photo)
                }
            }

            is VehicleDataState.RequiredVehicleBackPlatesPhoto -> {
                if (state.error == FieldError.Empty) {
                    binding.root.showError(R.string.empty_vehicle_back_plates_photo)
                }
            }

            VehicleDataState.NoCurrentRegistration -> {
                binding.root.showError(R.string.no_current_registration_available)
            }

            VehicleDataState.NavigateToPersonalDataScreen -> {
                // The argument 1 is passed as is to the personal data destination.
                navigate(VehicleDataFragmentDirections.actionVehicleDataFragmentToPersonalDataFragment(1))
            }

            VehicleDataState.NavigateToNewRegistrationScreen -> {
                // Clears the invitation flag before going back to the start of a new registration.
                isRegistrationFromInvitation(false)
                navigate(VehicleDataFragmentDirections.actionVehicleDataFragmentToNewRegistrationFragment())
            }

            is VehicleDataState.ShowSelectedVehicle -> {
                showSelectedVehicle(state.vehicle)
            }

            is VehicleDataState.ShowSelectedVehicleType -> {
                showSelectedVehicleType(state.vehicleType)
            }

            is VehicleDataState.ShowSelectedVehicleBrand -> {
                showSelectedVehicleBrand(state.vehicleBrand)
            }

            is VehicleDataState.ShowSelectedColor -> {
                showSelectedColor(state.color)
            }
            is VehicleDataState.ShowWroteVehicle -> {
                showWroteVehicle(state.plates)
            }

            is VehicleDataState.ShowRestoredData -> {
                showRestoredData(state.registrationData)
            }

            is VehicleDataState.ShowAlertWithPossibleGuests -> {
                showAlertWithPossibleGuests(state.urlLocalService, state.guests)
            }
            else -> {}
        }
    }

    private fun init() {
        // Builds a Vehicle from the picked suggestion, then sends it. If the adapter or item is
        // null, each field falls back on its own default, so the result can be a vehicle with id
        // -1 and empty plates.
        binding.actvPlates.setOnItemClickListener { parent, view, position, id ->
            requireActivity().hideKeyboard()
            val vehicle = Vehicle(
                id = vehicleAdapter?.getItem(position)?.id ?: -1,
                plates = vehicleAdapter?.getItem(position)?.plates.orEmpty(),
                idColor = vehicleAdapter?.getItem(position)?.idColor ?: -1,
                idBrandVehicle = vehicleAdapter?.getItem(position)?.idBrandVehicle ?: -1,
                idTypeVehicle = vehicleAdapter?.getItem(position)?.idTypeVehicle ?: -1,
                guests = vehicleAdapter?.getItem(position)?.guests.orEmpty(),
                status = vehicleAdapter?.getItem(position)?.status ?: -1,
                updatedAt = vehicleAdapter?.getItem(position)?.updatedAt ?: Calendar.getInstance().time,
            )
            sendAction(VehicleDataAction.SetVehicle(vehicle))

            // Cleared so that a new guests dialog can open for this pick, even if one was tracked
            // earlier.
            alert = null
            // With a guest stored from an invitation, that guest is set directly and no dialog
            // appears; otherwise possible guests are requested and return as
            // ShowAlertWithPossibleGuests.
            getGuestFromInvitation()?.let { guest ->
                sendAction(VehicleDataAction.SetGuest(guest))
            } ?: kotlin.run {
                sendAction(VehicleDataAction.GetPossibleGuests)
            }
        }
        binding.actvPlates.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            // Every text change sends a plates-only Vehicle with id -1 and no guests. This
            // includes changes made by setText in showSelectedVehicle, showWroteVehicle and
            // showRestoredData, so typed or restored plates are treated as a new vehicle unless a
            // full one is sent after.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val vehicle = Vehicle(
                    id = -1,
                    plates = s.toString(),
                    idColor = -1,
                    idBrandVehicle = -1,
                    idTypeVehicle = -1,
                    guests = listOf(),
                    status = -1,
                    updatedAt = Calendar.getInstance().time,
                )
                sendAction(VehicleDataAction.SetVehicle(vehicle))
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Deleting a character drops the selected vehicle and empties the visible text of type,
        // brand and color. No SetType, SetBrand or SetColor action is sent here.
        binding.actvPlates.onDeletedCharacterListener {
            sendAction(VehicleDataAction.SetVehicle(null))
            binding.actvVehicleType.text.clear()
            binding.actvVehicleBrand.text.clear()
            binding.actvColor.text.clear()
        }
        binding.ivVehiclePhoto.setOnClickListener {
            // Each photo opens the selector with its own PhotoType and the path the image view
            // currently reports, which may be null.
            openSelector(PhotoType.VEHICLE, binding.ivVehiclePhoto.getImagePathUrl())
        }
        binding.ivFrontPlatesPhoto.setOnClickListener {
            openSelector(PhotoType.FRONT_PLATES, binding.ivFrontPlatesPhoto.getImagePathUrl())
        }
        binding.ivRearPlatesPhoto.setOnClickListener {
            openSelector(PhotoType.BACK_PLATES, binding.ivRearPlatesPhoto.getImagePathUrl())
        }
        binding.fabCancel.setOnClickListener {
            showCancellationAlert()
        }
        binding.fabNext.setOnClickListener {
            // Saving is requested from the view model; the field errors and navigation that follow
            // reach this screen as states handled in render.
            sendAction(VehicleDataAction.SaveVehicleData)
        }
        // Sent last, after the text watcher is attached, so restored plates set through setText
        // also reach the view model through the watcher.
        sendAction(VehicleDataAction.RestoreInfoIfAvailable)
    }

    private fun showAlertWithPossibleGuests(urlLocalService: String?, guests: List<Guest>) {
        // Nothing is shown while the fragment is not visible or a dialog is already open; requests
        // in those cases are dropped, not queued.
        if (isVisible && alert == null) {
            val builder = AlertDialog.Builder(requireContext())
            // A new adapter is made for each dialog. Tapping a guest sets that guest, then closes
            // the dialog and nulls alert so a later pick can open another.
            guestListAdapter = GuestListAdapter(
                urlLocalService = urlLocalService,
                guests = guests
            ) {
                sendAction(VehicleDataAction.SetGuest(it))
                alert?.dismiss()
                alert = null
            }
            // This local binding shadows the fragment's binding field for the rest of this block.
            val binding = ListBinding.inflate(LayoutInflater.from(requireContext())).apply {
                tvTitle.text = getString(R.string.previous_visitors_title)
                tvMessage.text = getString(R.string.previous_visitors_message)
                rvList.adapter = guestListAdapter
            }
            // Not cancelable, so the only ways out are choosing a guest or Skip, and both reset
            // alert.
            builder.setCancelable(false)
                .setView(binding.root)
                .setNegativeButton(R.string.skip) { _, _ ->
                    alert?.dismiss()
                    alert = null
                }
            alert = builder.create()
            alert?.show()
        }
    }

    private fun openSelector(
        photoType: PhotoType,
        imagePathUrl: String?
    ) {
        // Navigates to the image selector bottom sheet with the photo type and the current path,
        // which may be null.
        navigate(VehicleDataFragmentDirections.actionVehicleDataFragmentToImageSelectorBottomSheetFragment(photoType, imagePathUrl))
    }

    /**
     * Applies one configuration state from ConfigurableField to each of the seven inputs: four
     * text layouts and three photo cards.
     */
    private fun configureFields(configurableFields: ConfigurableField) {
        binding.tilPlates.configureBy(configurableFields.platesState)
        binding.tilVehicleType.configureBy(configurableFields.vehicleTypeState)
        binding.tilVehicleBrand.configureBy(configurableFields.brandState)
        binding.tilColor.configureBy(configurableFields.colorState)
        binding.cvVehiclePhoto.configureBy(configurableFields.vehiclePhotoState)
        binding.cvFrontPlatesPhoto.configureBy(configurableFields.frontPlatePhotoState)
        binding.cvRearPlatesPhoto.configureBy(configurableFields.backPlatePhotoState)
    }

    private fun fillVehicles(vehicles: List<Vehicle>) {
        // Replaces the adapter on each call; the plates click listener reads this field, so it
        // always uses the latest list.
        vehicleAdapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, vehicles)
        binding.actvPlates.setAdapter(vehicleAdapter)
    }

    private fun fillVehicleTypes(types: List<VehicleType>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, types)
        binding.actvVehicleType.setAdapter(adapter)
        // The listener captures this call's adapter, so a later FillVehicleTypes installs a new
        // adapter and listener together.
        binding.actvVehicleType.setOnItemClickListener { parent, view, position, id ->
            sendAction(VehicleDataAction.SetType(adapter.getItem(position)))
        }
    }

    private fun fillVehicleBrands(brands: List<VehicleBrand>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, brands)
        binding.actvVehicleBrand.setAdapter(adapter)
        binding.actvVehicleBrand.setOnItemClickListener { parent, view, position, id ->
            sendAction(VehicleDataAction.SetBrand(adapter.getItem(position)))
        }
    }

    private fun fillColors(colors: List<Color>) {
        // Colors use ColorAdapter instead of a plain ArrayAdapter; selection handling matches the
        // type and brand fields.
        val adapter = ColorAdapter(requireContext(), colors)
        binding.actvColor.setAdapter(adapter)
        binding.actvColor.setOnItemClickListener { parent, view, position, id ->
            sendAction(VehicleDataAction.SetColor(adapter.getItem(position)))
        }
    }

    /**
     * Shared by the back press and the cancel button. Confirming clears the invitation guest
     * before cancelling; declining changes nothing.
     */
    fun showCancellationAlert() {
        showCancelRegistrationAlert { confirmed ->
            if (confirmed) {
                setGuestFromInvitation(null)
                sendAction(VehicleDataAction.CancelRegistration)
            }
        }
    }

    private fun showSelectedVehicle(vehicle: Vehicle) {
        // setText fires the text watcher, which first sends a plates-only Vehicle. The SetVehicle
        // sent after it replaces that with the full vehicle, so this order must stay.
        binding.actvPlates.setText(vehicle.plates)
        sendAction(VehicleDataAction.SetVehicle(vehicle))
    }

    private fun showWroteVehicle(plates: String?) {
        // Null plates are ignored; otherwise the text is set and a plates-only Vehicle with id -1
        // is sent, the same as typing it.
        plates?.let {
            binding.actvPlates.setText(it)
            val vehicle = Vehicle(
                id = -1,
                plates = it,
                idColor = -1,
                idBrandVehicle = -1,
                idTypeVehicle = -1,
                guests = listOf(),
                status = -1,
                updatedAt = Calendar.getInstance().time,
            )
            sendAction(VehicleDataAction.SetVehicle(vehicle))
        }
    }

    private fun showSelectedVehicleType(vehicleType: VehicleType) {
        // Shows the name and also sends the selection, so the view model holds the same value the
        // field displays.
        binding.actvVehicleType.setText(vehicleType.name)
        sendAction(VehicleDataAction.SetType(vehicleType))
    }

    private fun showSelectedVehicleBrand(vehicleBrand: VehicleBrand) {
        binding.actvVehicleBrand.setText(vehicleBrand.name)
        sendAction(VehicleDataAction.SetBrand(vehicleBrand))
    }

    private fun showSelectedColor(color: Color) {
        binding.actvColor.setText(color.name)
        sendAction(VehicleDataAction.SetColor(color))
    }

    private fun showRestoredData(registrationData: CompleteRegistration) {
        // Only plates and photos are taken from the restored registration here; when vehicleData
        // or its plates are null, the plates field is left as it is.
        registrationData.vehicleData?.plates?.let {
            binding.actvPlates.setText(it)
        }
        loadPhotos(registrationData.vehicleData)
    }

    /**
     * Each of the three photos is handled the same way: a stored path is shown, kept as the view's
     * tag and reported as true; a null path, or a null entity, resets the view and reports false.
     * For example, with only vehiclePhoto stored, the actions are SetVehiclePhoto(true),
     * SetVehicleFrontPlatesPhoto(false) and SetVehicleBackPlatesPhoto(false).
     */
    private fun loadPhotos(photos: VehicleDataStorageEntity?) {
        photos?.vehiclePhoto?.let {
            // The stored string is parsed as a Uri and loaded into the image view.
            binding.ivVehiclePhoto.setImageURI(Uri.parse(it))
            binding.ivVehiclePhoto.tag = it
            sendAction(VehicleDataAction.SetVehiclePhoto(true))
        } ?: kotlin.run {
            binding.ivVehiclePhoto.reset()
            sendAction(VehicleDataAction.SetVehiclePhoto(false))
        }
        photos?.frontPlatesPhoto?.let {
            binding.ivFrontPlatesPhoto.setImageURI(Uri.parse(it))
            binding.ivFrontPlatesPhoto.tag = it
            sendAction(VehicleDataAction.SetVehicleFrontPlatesPhoto(true))
        } ?: kotlin.run {
            binding.ivFrontPlatesPhoto.reset()
            sendAction(VehicleDataAction.SetVehicleFrontPlatesPhoto(false))
        }
        photos?.backPlatesPhoto?.let {
            binding.ivRearPlatesPhoto.setImageURI(Uri.parse(it))
            binding.ivRearPlatesPhoto.tag = it
            sendAction(VehicleDataAction.SetVehicleBackPlatesPhoto(true))
        } ?: kotlin.run {
            binding.ivRearPlatesPhoto.reset()
            sendAction(VehicleDataAction.SetVehicleBackPlatesPhoto(false))
        }
    }
}
