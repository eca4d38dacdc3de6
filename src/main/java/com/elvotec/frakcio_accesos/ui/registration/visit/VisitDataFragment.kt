/*
 * Collects the data for a visit: the house, the resident, the reason, the number of visitors and
 * an id badge. Each user edit goes to the view model as a VisitDataAction, and render turns the
 * states it emits back into adapters, field errors, restored text or navigation. The adapters are
 * kept as fields because the item click listeners look up the chosen entry by index in them.
 * Several show methods both fill a field and send the same value back as an action, so the view
 * model holds what is on screen.
 */
package com.elvotec.frakcio_accesos.ui.registration.visit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.VisitDataFragmentBinding
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.domain.ResidentType
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.utils.extensions.hideKeyboard
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.onDeletedCharacterListener
import com.elvotec.frakcio_accesos.utils.extensions.configureBy
import dagger.hilt.android.AndroidEntryPoint

/**
 * The layout id passed to the base class is the view that onViewCreated binds.
 */
@AndroidEntryPoint
class VisitDataFragment : Hilt_VisitDataFragment<VisitDataState, VisitDataAction, VisitDataViewModel>(R.layout.visit_data_fragment) {

    companion object {
        /**
         * Used only as the log tag. simpleName is nullable, hence the String? type.
         */
        val TAG: String? = VisitDataFragment::class.simpleName
    }

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives a configuration
     * change of this fragment.
     */
    override val viewModel: VisitDataViewModel by viewModels()

    /**
     * These stay null until the matching Fill state arrives. Until then the safe calls in the
     * click listeners yield a null item.
     */
    private var houseAdapter: ArrayAdapter<House>? = null
    private var residentAdapter: ArrayAdapter<Resident>? = null
    private var reasonAdapter: ArrayAdapter<Reason>? = null
    private var visitorAdapter: ArrayAdapter<Int>? = null

    /**
     * Assigned in onViewCreated. Any render or listener that runs before that throws, because the
     * property is lateinit.
     */
    private lateinit var binding: VisitDataFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = VisitDataFragmentBinding.bind(view)
        setupToolbar()
        // init already sends RestoreInfoIfAvailable and fills the visitor list, so those happen
        // before the field configuration and catalogs are requested.
        init()
        sendAction(VisitDataAction.ConfigureFields)
        sendAction(VisitDataAction.FillCatalogs)
    }

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        dispatchOnBackPressed()
    }

    override fun render(state: VisitDataState) {
        // States not listed fall through to the empty else and change nothing on screen.
        when (state) {
            is VisitDataState.ConfigureFields -> configureFields(state.configurableFields)
            is VisitDataState.FillHouses -> fillHouses(state.houses)
            is VisitDataState.FillResidents -> fillResidents(state.residents)
            is VisitDataState.FillReasons -> fillReasons(state.reasons)
            is VisitDataState.RequiredHouse -> showFieldError(binding.tilHouse, state.error)
            is VisitDataState.RequiredResident -> showFieldError(binding.tilResident, state.error)
            is VisitDataState.RequiredReason -> showFieldError(binding.tilReason, state.error)
            is VisitDataState.RequiredVisitorNumber -> showFieldError(binding.tilVisitorNumber, state.error)
            is VisitDataState.RequiredIdBadge -> showFieldError(binding.tilIdBadge, state.error)
            is VisitDataState.NavigateToAdditionalDataScreen -> navigate(VisitDataFragmentDirections.actionVisitDataFragmentToAdditionalDataFragment())
            is VisitDataState.ShowSelectedUnity -> showSelectedUnity(state.unity)
            is VisitDataState.ShowSelectedResident -> showSelectedResident(state.resident)
            is VisitDataState.ShowWroteResident -> showWroteResident(state.residentName)
            is VisitDataState.ShowSelectedReason -> showSelectedReason(state.reason)
            is VisitDataState.ShowRestoredData -> showRestoredData(state.registrationData)
            else -> {}
        }
    }

    private fun init() {
        // Clearing the resident text with filtering off also fires the resident TextWatcher, so an
        // empty temporary guest is sent before SetHouse.
        binding.actvHouse.setOnItemClickListener { _, _, index, _ ->
            binding.actvResident.setText("", false)
            sendAction(VisitDataAction.SetHouse(houseAdapter?.getItem(index)))
        }

        // Any deletion reported by this extension drops the chosen house entirely.
        binding.actvHouse.onDeletedCharacterListener {
            sendAction(VisitDataAction.SetHouse(null))
        }

        // Picking a suggestion first replaces the text, which makes the TextWatcher send a
        // temporary guest. This listener runs after that, so the real id and type win. idHouse is
        // always sent as -1, and -1, an empty name and TEMPORAL_GUEST are the fallbacks when no
        // adapter is set.
        binding.actvResident.setOnItemClickListener { _, _, index, _ ->
            requireActivity().hideKeyboard()
            sendAction(
                VisitDataAction.SetResident(
                    resident = Resident(
                        idResident = residentAdapter?.getItem(index)?.idResident ?: -1,
                        idHouse = -1,
                        name = residentAdapter?.getItem(index)?.name.orEmpty(),
                        idType = residentAdapter?.getItem(index)?.idType ?: ResidentType.TEMPORAL_GUEST
                    )
                )
            )
        }
        // A typed name that is not picked from the list is treated as a temporary guest
        binding.actvResident.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every keystroke sends the whole current text with idResident -1. For example, typing
            // "Ana" sends three actions, the last with name "Ana".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sendAction(
                    VisitDataAction.SetResident(
                        resident = Resident(
                            idResident = -1,
                            idHouse = -1,
                            name = s.toString(),
                            idType = ResidentType.TEMPORAL_GUEST
                        )
                    )
                )
            }
        })
        // The resident is reset to null, separately from the guest that the TextWatcher sends for
        // the same edit.
        binding.actvResident.onDeletedCharacterListener {
            sendAction(VisitDataAction.SetResident(null))
        }
        binding.tietIdBadge.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The full badge text is sent on each change. Clearing the field sends an empty
            // string, not null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sendAction(VisitDataAction.SetIdBadge(s.toString()))
            }
        })
        binding.actvReason.setOnItemClickListener { _, _, index, _ ->
            sendAction(VisitDataAction.SetReason(reasonAdapter?.getItem(index)))
        }
        // The item is the Int itself from the visitor array, not an index.
        binding.actvVisitorNumber.setOnItemClickListener { _, _, index, _ ->
            sendAction(VisitDataAction.SetVisitorNumber(visitorAdapter?.getItem(index)))
        }
        binding.fabNext.setOnClickListener {
            // The view model answers with Required states for the fields that fail its checks, or
            // with NavigateToAdditionalDataScreen.
            sendAction(VisitDataAction.SaveVisitData)
        }
        fillVisitors()
        sendAction(VisitDataAction.RestoreInfoIfAvailable)
    }

    /**
     * Each text input layout is set up from its own entry in the configuration; the house,
     * resident, reason, visitor and badge fields map one to one.
     */
    private fun configureFields(configurableFields: ConfigurableField) {
        binding.tilHouse.configureBy(configurableFields.houseState)
        binding.tilResident.configureBy(configurableFields.residentState)
        binding.tilReason.configureBy(configurableFields.reasonVisitState)
        binding.tilVisitorNumber.configureBy(configurableFields.numberVisitorsState)
        binding.tilIdBadge.configureBy(configurableFields.badgeState)
    }

    private fun fillHouses(houses: List<House>) {
        // A new adapter replaces the old one each time, so index lookups always use the latest
        // list.
        houseAdapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, houses)
        binding.actvHouse.setAdapter(houseAdapter)
    }

    private fun fillResidents(residents: List<Resident>) {
        residentAdapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, residents)
        binding.actvResident.setAdapter(residentAdapter)
    }

    private fun fillReasons(reasons: List<Reason>) {
        reasonAdapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, reasons)
        binding.actvReason.setAdapter(reasonAdapter)
    }

    /**
     * Built locally from an int array resource, not from the view model. The dropdown shows each
     * number's toString.
     */
    private fun fillVisitors() {
        visitorAdapter = ArrayAdapter(
            requireContext(),
            R.layout.simple_spinner_item,
            requireContext().resources.getIntArray(R.array.visitors_number).toList()
        )
        binding.actvVisitorNumber.setAdapter(visitorAdapter)
    }

    /**
     * Shows the house address and repeats the house as SetHouse so the selection is kept.
     */
    private fun showSelectedUnity(house: House) {
        binding.actvHouse.setText(house.address)
        sendAction(VisitDataAction.SetHouse(house))
    }

    /**
     * The id and type are kept but idHouse is forced to -1, the same as when picking from the
     * list.
     */
    private fun showSelectedResident(resident: Resident) {
        binding.actvResident.setText(resident.name)
        sendAction(
            VisitDataAction.SetResident(
                resident = Resident(
                    idResident = resident.idResident,
                    idHouse = -1,
                    name = resident.name,
                    idType = resident.idType
                )
            )
        )
    }

    /**
     * A null name shows empty text and is sent as an empty-named temporary guest.
     */
    private fun showWroteResident(residentName: String?) {
        binding.actvResident.setText(residentName)
        sendAction(
            VisitDataAction.SetResident(
                resident = Resident(
                    idResident = -1,
                    idHouse = -1,
                    name = residentName.orEmpty(),
                    idType = ResidentType.TEMPORAL_GUEST
                )
            )
        )
    }

    private fun showSelectedReason(reason: Reason) {
        binding.actvReason.setText(reason.name)
        sendAction(VisitDataAction.SetReason(reason))
    }

    private fun showRestoredData(registrationData: CompleteRegistration) {
        // The badge is restored only when it is non-empty. setText then fires the badge
        // TextWatcher, which sends SetIdBadge as well.
        if (registrationData.visitData?.idBadge?.isNotEmpty() == true) {
            binding.tietIdBadge.setText(registrationData.visitData?.idBadge)
        }
        // A stored count of 3 shows "3" and sends SetVisitorNumber(3). Nothing is restored when
        // the count is null.
        registrationData.visitData?.numberVisitors?.let { visitors ->
            binding.apply {
                actvVisitorNumber.setText(visitors.toString())
                sendAction(VisitDataAction.SetVisitorNumber(visitors.toInt()))
            }
        }
    }

}
