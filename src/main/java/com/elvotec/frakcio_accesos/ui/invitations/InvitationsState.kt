/*
 * Lists the states the invitations screen renders: Loading carries a flag so one type both starts
 * and stops the spinner, ShowInvitations carries the rows, and the other states, for empty, error,
 * missing session or missing condominium, carry no data.
 */
package com.elvotec.frakcio_accesos.ui.invitations

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationResidentHouse

sealed class InvitationsState: State {
    class Loading(val isLoading: Boolean) : InvitationsState()
    object Init : InvitationsState()
    object NoInternetConnection : InvitationsState()
    object ServerError : InvitationsState()
    object DataBaseError : InvitationsState()
    object NoSelectedCondominium : InvitationsState()
    object NoSessionActive : InvitationsState()
    object ShowEmptyInvitations : InvitationsState()
    class ShowInvitations(val invitations: List<InvitationResidentHouse>) : InvitationsState()
}
