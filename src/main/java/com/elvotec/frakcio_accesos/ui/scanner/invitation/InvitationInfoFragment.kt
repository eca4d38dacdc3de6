/*
 * Shows the details of one scanned invitation (guest, employee or hosting) and leads the guard
 * from those details into a new registration. onViewCreated binds the view, wires the continue
 * button and asks the view model for the invitation named by the navigation args. The view model
 * answers through render. Render fills the type-specific fields and then the shared status,
 * contact, plate and notes fields, or shows error and warning dialogs that either confirm or go
 * back. The continue button sends ValidateStatus, which can lead to a dialog of possible guests or
 * to the NavigateToNewRegistrationScreen state. The dialog is held in alert, which is shared by
 * the picking and skipping handlers and by onDestroyView.
 */
package com.elvotec.frakcio_accesos.ui.scanner.invitation

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.InvitationInfoFragmentBinding
import com.elvotec.frakcio_accesos.databinding.ListBinding
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.InvitationStatus
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.ui.registration.vehicle.GuestListAdapter
import com.elvotec.frakcio_accesos.utils.extensions.day
import com.elvotec.frakcio_accesos.utils.extensions.dayNumber
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.isRegistrationFromInvitation
import com.elvotec.frakcio_accesos.utils.extensions.month
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.setGuestFromInvitation
import com.elvotec.frakcio_accesos.utils.extensions.show
import com.elvotec.frakcio_accesos.utils.extensions.showErrorDialog
import com.elvotec.frakcio_accesos.utils.extensions.showWarningDialog
import com.elvotec.frakcio_accesos.utils.extensions.start
import com.elvotec.frakcio_accesos.utils.extensions.time
import com.elvotec.frakcio_accesos.utils.extensions.toDate
import com.elvotec.frakcio_accesos.utils.extensions.year
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitationInfoFragment : Hilt_InvitationInfoFragment<InvitationInfoState, InvitationInfoAction, InvitationInfoViewModel>(R.layout.invitation_info_fragment) {
    /**
     * Scoped to this fragment, so the view model and its state survive configuration changes but
     * not leaving the screen.
     */
    override val viewModel: InvitationInfoViewModel by viewModels()
    /**
     * Passed whole to the view model in GetInvitationInfo rather than unpacked here.
     */
    private val args: InvitationInfoFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated; any render or click handler that runs before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: InvitationInfoFragmentBinding
    /**
     * Rebuilt each time the possible-guests dialog is created, with its click handler bound to
     * that dialog through alert.
     */
    private var guestListAdapter: GuestListAdapter? = null
    /**
     * Non-null means the possible-guests dialog is up, which stops showAlertWithPossibleGuests
     * from stacking a second one. It is reset to null on pick, on skip and when the view is
     * destroyed.
     */
    var alert: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before setupToolbar and init, and before the first render that
        // the action below can trigger.
        binding = InvitationInfoFragmentBinding.bind(view)
        setupToolbar()
        init()
        // Sent last, so any state that comes back finds the binding and the continue listener
        // already in place.
        sendAction(InvitationInfoAction.GetInvitationInfo(args))
    }

    override fun onBackPressed() {
        Log.d("InvitationInfoFragment", "onBackPressed")
        // Uses the same exit path as the network-error, error-dialog and warning-cancel branches.
        dispatchOnBackPressed()
    }

    override fun onDestroyView() {
        // Dismissing before super keeps the dialog's window from outliving the view. Clearing the
        // field lets a recreated view pass the guard in showAlertWithPossibleGuests again.
        alert?.dismiss()
        alert = null
        super.onDestroyView()
    }

    private fun init() {
        binding.fabContinue.setOnClickListener {
            // The button does not navigate itself. The view model's answer to ValidateStatus comes
            // back through render as an error, a warning, possible guests or navigation.
            sendAction(InvitationInfoAction.ValidateStatus)
        }
    }

    override fun render(state: InvitationInfoState) {
        // States not listed here fall into the empty else branch and change nothing on screen.
        when (state) {
            is InvitationInfoState.ShowGuestInvitationInfo -> showGuestInfo(state.invitation, state.unity, state.resident)
            is InvitationInfoState.ShowEmployeeInvitationInfo -> showEmployeeInfo(state.invitation, state.unity, state.resident)
            is InvitationInfoState.ShowHostingInvitationInfo -> showHostingInfo(state.invitation, state.unity, state.resident)
            is InvitationInfoState.ShowAlertWithPossibleGuests -> showAlertWithPossibleGuests(state.urlLocalService, state.guests)
            InvitationInfoState.NoInternetConnection -> {
                // Both connection failures show a message on the root view and leave the screen at
                // once.
                showError(binding.root, R.string.no_internet_connection)
                dispatchOnBackPressed()
            }

            InvitationInfoState.NetworkError -> {
                showError(binding.root, R.string.generic_network_error)
                dispatchOnBackPressed()
            }

            is InvitationInfoState.InvitationError -> {
                // showErrorDialog can return null, and then neither a dialog nor the back
                // navigation happens.
                state.invitationStatus.showErrorDialog(requireContext()) {
                    dispatchOnBackPressed()
                }?.show()
            }

            is InvitationInfoState.InvitationWarning -> {
                // The first callback lets the guard accept the warning and continue with
                // ConfirmedWarning, and the second leaves the screen. A null dialog does neither.
                state.invitationStatus.showWarningDialog(requireContext(), {
                    sendAction(InvitationInfoAction.ConfirmedWarning)
                }, {
                    dispatchOnBackPressed()
                })?.show()
            }

            is InvitationInfoState.NavigateToNewRegistrationScreen -> {
                // Navigation is skipped while the fragment is not visible, for example when a
                // state arrives while another screen is on top.
                if (isVisible) {
                    // Set before navigate so the flag is already in place when the registration
                    // screen opens.
                    isRegistrationFromInvitation(true)
                    navigate(
                        InvitationInfoFragmentDirections.actionInvitationInfoFragmentToNewRegistrationFragment(
                            state.invitationId
                        )
                    )
                }
            }
            else -> {}
        }
    }

    private fun showAlertWithPossibleGuests(urlLocalService: String?, guests: List<Guest>) {
        // Runs only when visible and when no dialog is already held. A second
        // ShowAlertWithPossibleGuests state is ignored while the first dialog is open.
        if (isVisible && alert == null) {
            val builder = AlertDialog.Builder(requireContext())
            // Picking a guest stores it with setGuestFromInvitation, closes and forgets the
            // dialog, then asks the view model to start registration.
            guestListAdapter = GuestListAdapter(urlLocalService, guests, { guest ->
                setGuestFromInvitation(guest)
                alert?.dismiss()
                alert = null
                sendAction(InvitationInfoAction.StartRegistration)
            })
            // Inflated with no parent because the dialog owns the view through setView.
            val dialogBinding = ListBinding.inflate(LayoutInflater.from(requireContext()))
            dialogBinding.apply {
                tvTitle.text = getString(R.string.previous_visitors_title)
                tvMessage.text = getString(R.string.previous_visitors_message)
                rvList.adapter = guestListAdapter
            }
            // Not cancelable, so the only ways out are picking a guest or skip, and both send
            // StartRegistration.
            builder
                .setCancelable(false)
                .setView(dialogBinding.root)
                .setNegativeButton(R.string.skip) { _, _ ->
                    sendAction(InvitationInfoAction.StartRegistration)
                    alert?.dismiss()
                    alert = null
                }
            alert = builder.create()
            alert?.show()
        }
    }

    /**
     * Guest invitations use date1 as the visit day and the span from date1's time to date2's time
     * as the schedule.
     */
    private fun showGuestInfo(invitation: Invitation?, unity: House?, resident: Resident?) {
        setupGuestInfoFields()
        binding.tietInvitationType.setText(getString(R.string.guest))

        invitation?.let {
            // expiration_date is filled from date1's weekday, day number, month and year in that
            // order.
            binding.tietExpiration.setText(getString(
                R.string.expiration_date,
                invitation.date1.day(),
                invitation.date1.dayNumber(),
                invitation.date1.month(),
                invitation.date1.year()
            ))
            binding.tietGuestSchedule.setText(getString(
                R.string.schedule_range,
                invitation.date1.time(),
                invitation.date2.time()
            ))
        }

        showCommonInfo(invitation, unity, resident)
    }

    /**
     * Employee invitations show a date range from date1 to date2, plus one schedule row per
     * weekday.
     */
    private fun showEmployeeInfo(invitation: Invitation?, unity: House?, resident: Resident?) {
        setupEmployeeInfoFields()
        binding.tietInvitationType.setText(getString(R.string.employee))

        invitation?.let {
            // expiration_range is filled with two full expiration_date strings, one for date1 and
            // one for date2.
            binding.tietExpiration.setText(getString(
                R.string.expiration_range,
                getString(
                    R.string.expiration_date,
                    invitation.date1.day(),
                    invitation.date1.dayNumber(),
                    invitation.date1.month(),
                    invitation.date1.year()
                ),
                getString(
                    R.string.expiration_date,
                    invitation.date2.day(),
                    invitation.date2.dayNumber(),
                    invitation.date2.month(),
                    invitation.date2.year()
                )
            ))

            //Monday
            val hourMonday1 = invitation.hourMonday1
            val hourMonday2 = invitation.hourMonday2
            // A row is shown only when both its start and end strings are non-empty. For example,
            // an hourMonday1 with an empty hourMonday2 hides groupMonday. If toDate returns null,
            // the safe call passes null into the format.
            if (!hourMonday1.isNullOrEmpty() && !hourMonday2.isNullOrEmpty()) {
                binding.tvHourMonday.text = getString(
                    R.string.schedule_range,
                    hourMonday1.toDate()?.time(),
                    hourMonday2.toDate()?.time()
                )
            } else {
                // Day groups are only hidden here and never shown again by this fragment, so a
                // hidden row stays hidden for the life of this view. The same holds for the six
                // days below.
                binding.groupMonday.hide()
            }
            //Tuesday
            val hourTuesday1 = invitation.hourTuesday1
            val hourTuesday2 = invitation.hourTuesday2
            if (!hourTuesday1.isNullOrEmpty() && !hourTuesday2.isNullOrEmpty()) {
                binding.tvHourTuesday.text = getString(
                    R.string.schedule_range,
                    hourTuesday1.toDate()?.time(),
                    hourTuesday2.toDate()?.time()
                )
            } else {
                binding.groupTuesday.hide()
            }
            //Wednesday
            val hourWednesday1 = invitation.hourWednesday1
            val hourWednesday2 = invitation.hourWednesday2
            if (!hourWednesday1.isNullOrEmpty() && !hourWednesday2.isNullOrEmpty()) {
                binding.tvHourWednesday.text = getString(
                    R.string.schedule_range,
                    hourWednesday1.toDate()?.time(),
                    hourWednesday2.toDate()?.time()
                )
            } else {
                binding.groupWednesday.hide()
            }
            //Thursday
            val hourThursday1 = invitation.hourThursday1
            val hourThursday2 = invitation.hourThursday2
            if (!hourThursday1.isNullOrEmpty() && !hourThursday2.isNullOrEmpty()) {
                binding.tvHourThursday.text = getString(
                    R.string.schedule_range,
                    hourThursday1.toDate()?.time(),
                    hourThursday2.toDate()?.time()
                )
            } else {
                binding.groupThursday.hide()
            }
            //Friday
            val hourFriday1 = invitation.hourFriday1
            val hourFriday2 = invitation.hourFriday2
            if (!hourFriday1.isNullOrEmpty() && !hourFriday2.isNullOrEmpty()) {
                binding.tvHourFriday.text = getString(
                    R.string.schedule_range,
                    hourFriday1.toDate()?.time(),
                    hourFriday2.toDate()?.time()
                )
            } else {
                binding.groupFriday.hide()
            }
            //Saturday
            val hourSaturday1 = invitation.hourSaturday1
            val hourSaturday2 = invitation.hourSaturday2
            if (!hourSaturday1.isNullOrEmpty() && !hourSaturday2.isNullOrEmpty()) {
                binding.tvHourSaturday.text = getString(
                    R.string.schedule_range,
                    hourSaturday1.toDate()?.time(),
                    hourSaturday2.toDate()?.time()
                )
            } else {
                binding.groupSaturday.hide()
            }
            //Sunday
            val hourSunday1 = invitation.hourSunday1
            val hourSunday2 = invitation.hourSunday2
            if (!hourSunday1.isNullOrEmpty() && !hourSunday2.isNullOrEmpty()) {
                binding.tvHourSunday.text = getString(
                    R.string.schedule_range,
                    hourSunday1.toDate()?.time(),
                    hourSunday2.toDate()?.time()
                )
            } else {
                binding.groupSunday.hide()
            }
        }

        showCommonInfo(invitation, unity, resident)
    }

    /**
     * Hosting invitations show only the date1 to date2 range, with no guest schedule and no
     * weekday rows.
     */
    private fun showHostingInfo(invitation: Invitation?, unity: House?, resident: Resident?) {
        setupHostingInfoFields()
        binding.tietInvitationType.setText(getString(R.string.hosting))

        invitation?.let {
            binding.tietExpiration.setText(getString(
                R.string.expiration_range,
                getString(
                    R.string.expiration_date,
                    invitation.date1.day(),
                    invitation.date1.dayNumber(),
                    invitation.date1.month(),
                    invitation.date1.year()
                ),
                getString(
                    R.string.expiration_date,
                    invitation.date2.day(),
                    invitation.date2.dayNumber(),
                    invitation.date2.month(),
                    invitation.date2.year()
                )
            ))
        }

        showCommonInfo(invitation, unity, resident)
    }

    //region Setup Invitations Type Fields
    private fun setupGuestInfoFields() {
        // Together with the employee and hosting setups, these calls only set hints and show
        // views. Nothing in this fragment hides tilGuestSchedule or clEmployeeSchedule again.
        binding.run {
            tilNameInvitationType.hint = getString(R.string.guest_label)
            tilExpiration.hint = getString(R.string.visit_date_label)
            tilGuestSchedule.show()
        }
    }

    private fun setupEmployeeInfoFields() {
        binding.run {
            tilNameInvitationType.hint = getString(R.string.employee_label)
            clEmployeeSchedule.show()
        }
    }

    private fun setupHostingInfoFields() {
        binding.tilNameInvitationType.hint = getString(R.string.host_label)
    }
    //endregion

    //region Setup Invitations Statuses Fields
    private fun showCommonInfo(invitation: Invitation?, unity: House?, resident: Resident?) {
        // A null invitation leaves the status, contact, plate and notes fields at their layout
        // defaults, and the continue button is not relabeled.
        invitation?.let {
            // Only Active gets the valid animation. Every other status gets the error animation
            // with its own text, and statuses not listed fall to the generic error text.
            when (it.status) {
                InvitationStatus.Active -> {
                    binding.lavInvitationStatus.start(R.raw.valid_access_permission_animation)
                    binding.tvStatus.text = getString(R.string.active_access_permission_invitation_status)
                }
                InvitationStatus.Expired -> {
                    binding.lavInvitationStatus.start(R.raw.error_access_permission_invitation_status_animation)
                    binding.tvStatus.text = getString(R.string.expired_access_permission_invitation_status)
                }
                InvitationStatus.OutOfTime -> {
                    binding.lavInvitationStatus.start(R.raw.error_access_permission_invitation_status_animation)
                    binding.tvStatus.text = getString(R.string.out_of_time_access_permission_invitation_status)
                }
                InvitationStatus.Used -> {
                    binding.lavInvitationStatus.start(R.raw.error_access_permission_invitation_status_animation)
                    binding.tvStatus.text = getString(R.string.used_access_permission_invitation_status)
                }
                InvitationStatus.Deleted -> {
                    binding.lavInvitationStatus.start(R.raw.error_access_permission_invitation_status_animation)
                    binding.tvStatus.text = getString(R.string.deleted_access_permission_invitation_status)
                }
                InvitationStatus.NoVerified -> {
                    binding.lavInvitationStatus.start(R.raw.error_access_permission_invitation_status_animation)
                    binding.tvStatus.text =
                        getString(R.string.no_verified_access_permission_invitation_status)
                }
                InvitationStatus.NoFound -> {
                    binding.lavInvitationStatus.start(R.raw.error_access_permission_invitation_status_animation)
                    binding.tvStatus.text = getString(R.string.no_found_access_permission_invitation_status)
                }
                InvitationStatus.Disabled -> {
                    binding.lavInvitationStatus.start(R.raw.error_access_permission_invitation_status_animation)
                    binding.tvStatus.text = getString(R.string.disabled_access_permission_invitation_status)
                }
                InvitationStatus.InvalidQR -> {
                    binding.lavInvitationStatus.start(R.raw.error_access_permission_invitation_status_animation)
                    binding.tvStatus.text = getString(R.string.invalid_qr_invitation_status)
                }
                else -> {
                    binding.lavInvitationStatus.start(R.raw.error_access_permission_invitation_status_animation)
                    binding.tvStatus.text = getString(R.string.generic_error_invitation_status)
                }
            }

            binding.run {
                // unity and resident may be null, and setText(null) then shows an empty field.
                tietUnity.setText(unity?.address)
                tietResident.setText(resident?.name)
                tietPhone1.setText(it.phone1)
                tietPhone2.setText(it.phone2)
                // An empty phone1 hides both phone fields even if phone2 has a value. A phone1
                // with no phone2 relabels the first field with the single-phone hint and hides the
                // second.
                if (it.phone1.isNullOrEmpty()) {
                    tilPhone1.hide()
                    tilPhone2.hide()
                } else if (it.phone2.isNullOrEmpty()) {
                    tilPhone1.hint = getString(R.string.phone_label)
                    tilPhone2.hide()
                }
                // Tapping a phone field opens the dialer. A null number is ignored by
                // intentActionCall.
                tietPhone1.setOnClickListener { _ ->
                    intentActionCall(invitation.phone1)
                }
                tietPhone2.setOnClickListener { _ ->
                    intentActionCall(invitation.phone2)
                }
                tietNameInvitationType.setText(it.name)
                tietPlates.setText(it.plate)
                // The plates field is hidden when the invitation has no plate.
                if (it.plate.isNullOrEmpty()) {
                    tilPlates.hide()
                }
                tietNotes.setText(it.description)
                // Done last, so the button reflects the status that was just rendered.
                animateFabButton(it.status)
            }
        }
    }

    /**
     * Only the icon depends on status. The label is set and the button extended in every case, so
     * the guard can press continue for any status and leave the decision to ValidateStatus.
     */
    private fun animateFabButton(status: InvitationStatus) {
        if (status == InvitationStatus.Active) {
            binding.fabContinue.setIconResource(R.drawable.ic_emoticon_happy)
        } else {
            binding.fabContinue.setIconResource(R.drawable.ic_emoticon_sad)
        }
        binding.fabContinue.text = getString(R.string.invitation_continue)
        binding.fabContinue.extend()
    }
    //endregion

    //region Navigation
    private fun intentActionCall(phoneNumber: String?) {
        phoneNumber?.let {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call. The number is put into the tel URI exactly as stored.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }
    }
    //endregion
}
