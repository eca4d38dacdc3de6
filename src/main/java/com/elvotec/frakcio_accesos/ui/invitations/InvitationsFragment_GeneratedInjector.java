/*
 * Declares the one method a Hilt component implements to inject an InvitationsFragment.
 */
package com.elvotec.frakcio_accesos.ui.invitations;

public interface InvitationsFragment_GeneratedInjector {
  void injectInvitationsFragment(InvitationsFragment invitationsFragment);
}
