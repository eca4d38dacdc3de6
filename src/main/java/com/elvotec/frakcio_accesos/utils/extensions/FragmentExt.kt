/*
 * Fragment shortcuts for navigation, finishing the host activity, swallowing back presses, and
 * reading or writing invitation state that lives on the host's view model.
 */
package com.elvotec.frakcio_accesos.utils.extensions

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.ui.menu.MenuActivity

fun Fragment.navigate(navDirections: NavDirections) {
    findNavController().navigate(navDirections)
}

fun Fragment.finish() {
    requireActivity().finish()
}

/**
 * The empty callback is bound to the fragment's lifecycle. Back presses are consumed while the
 * fragment is started, and the callback is dropped when the fragment is destroyed.
 */
fun Fragment.disableBackButton() {
    requireActivity().onBackPressedDispatcher.addCallback(this) {}
}

/**
 * These helpers cast the host to MenuActivity, so they throw ClassCastException under any other
 * activity and IllegalStateException when the fragment is detached.
 */
fun Fragment.isRegistrationFromInvitation(value: Boolean) {
    (requireActivity() as MenuActivity).viewModel.isRegistrationFromInvitation = value
}

fun Fragment.setGuestFromInvitation(guest: Guest?) {
    (requireActivity() as MenuActivity).viewModel.guestFromInvitation = guest
}

fun Fragment.getGuestFromInvitation(): Guest? =
    (requireActivity() as MenuActivity).viewModel.guestFromInvitation
