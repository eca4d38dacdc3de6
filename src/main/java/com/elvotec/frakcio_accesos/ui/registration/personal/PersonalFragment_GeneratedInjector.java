/*
 * Gives a Hilt component one method for injecting a PersonalFragment instance.
 */
package com.elvotec.frakcio_accesos.ui.registration.personal;

public interface PersonalFragment_GeneratedInjector {
  void injectPersonalFragment(PersonalFragment personalFragment);
}
