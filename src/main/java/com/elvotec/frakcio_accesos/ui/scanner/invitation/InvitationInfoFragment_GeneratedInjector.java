package com.elvotec.frakcio_accesos.ui.scanner.invitation;

/**
 * Injector that enables Hilt on the android component (Application, Service, Activity, Fragment, or
 * View).
 */
public interface InvitationInfoFragment_GeneratedInjector {
  /**
   * Sets the injected fields on the given fragment instance.
   */
  void injectInvitationInfoFragment(InvitationInfoFragment invitationInfoFragment);
}
