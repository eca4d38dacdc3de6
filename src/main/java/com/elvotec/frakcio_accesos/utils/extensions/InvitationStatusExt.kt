/*
 * Builds non-cancelable alert dialogs for invitation statuses. The error variant has one OK button
 * that runs done; the warning variant adds a Cancel button that runs cancel. Both pass through
 * getMessage, which picks the status text and creates the dialog. For statuses it does not map it
 * returns null, so callers must handle null. The dialog is created but not shown here.
 */
package com.elvotec.frakcio_accesos.utils.extensions

import android.app.AlertDialog
import android.content.Context

import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.InvitationStatus

fun InvitationStatus.showErrorDialog(context: Context, done: () -> Unit): AlertDialog? {

    // With setCancelable(false), the back key and outside taps do nothing, so a button press is
    // the only way out and done always runs for the error dialog.
    val alertDialog = AlertDialog.Builder(context)
        .setCancelable(false)
        .setTitle(R.string.invitation_status_error_title)
        .setPositiveButton(android.R.string.ok) { _, _ -> done() }

    return getMessage(alertDialog, this)
}

/**
 * The title is the warning title for every status while the message still comes from getMessage,
 * so OutOfTime gets the warning title here and the error title from showErrorDialog.
 */
fun InvitationStatus.showWarningDialog(context: Context, done: () -> Unit, cancel: () -> Unit): AlertDialog? {

    val alertDialog = AlertDialog.Builder(context)
        .setCancelable(false)
        .setTitle(R.string.invitation_status_warning_title)
        .setPositiveButton(android.R.string.ok) { _, _ -> done() }
        .setNegativeButton(R.string.cancel) { _, _ -> cancel() }

    return getMessage(alertDialog, this)
}

/**
 * Each case sets the message on the shared builder and creates the dialog in one step. Any status
 * not listed falls to the null branch.
 */
private fun getMessage(builder: AlertDialog.Builder, status: InvitationStatus): AlertDialog? {
    val response = when (status) {
        InvitationStatus.ConnectionError -> {
            builder.setMessage(builder.context.getString(R.string.invitation_status_connection_error_content)).create()
        }
        InvitationStatus.Expired -> {
            builder.setMessage(builder.context.getString(R.string.invitation_status_expired_error_content)).create()
        }
        InvitationStatus.OutOfTime -> {
            builder.setMessage(builder.context.getString(R.string.invitation_status_out_of_time_warning_content)).create()
        }
        InvitationStatus.Used -> {
            builder.setMessage(builder.context.getString(R.string.invitation_status_used_error_content)).create()
        }
        InvitationStatus.Deleted -> {
            builder.setMessage(builder.context.getString(R.string.invitation_status_deleted_error_content)).create()
        }
        InvitationStatus.NoVerified -> {
            builder.setMessage(builder.context.getString(R.string.invitation_status_no_verified_error_content)).create()
        }
        InvitationStatus.NoFound -> {
            builder.setMessage(builder.context.getString(R.string.invitation_status_no_found_error_content)).create()
        }
        // Disabled and InvalidQR share one message, so the user cannot tell these two apart from
        // the dialog.
        InvitationStatus.Disabled, InvitationStatus.InvalidQR -> {
            builder.setMessage(builder.context.getString(R.string.invitation_status_disabled_invalid_error_content)).create()
        }
        InvitationStatus.Error -> {
            builder.setMessage(builder.context.getString(R.string.invitation_statu_error_content)).create()
        }
        else -> null
    }

    return response
}
