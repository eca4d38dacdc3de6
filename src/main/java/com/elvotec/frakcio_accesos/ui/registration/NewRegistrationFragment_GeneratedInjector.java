/*
 * Gives a Hilt component one method for injecting a NewRegistrationFragment instance.
 */
package com.elvotec.frakcio_accesos.ui.registration;

public interface NewRegistrationFragment_GeneratedInjector {
  void injectNewRegistrationFragment(NewRegistrationFragment newRegistrationFragment);
}
