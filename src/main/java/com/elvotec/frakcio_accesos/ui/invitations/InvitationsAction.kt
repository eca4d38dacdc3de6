/*
 * Declares the one action the invitations screen emits, a request for its invitations.
 */
package com.elvotec.frakcio_accesos.ui.invitations

import com.elvotec.frakcio_accesos.arch.Action

sealed class InvitationsAction: Action {
    object RequestInvitations: InvitationsAction()
}
