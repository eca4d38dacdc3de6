/*
 * Gives a Hilt component one method for injecting an AdditionalDataFragment instance.
 */
package com.elvotec.frakcio_accesos.ui.registration.additional;

public interface AdditionalDataFragment_GeneratedInjector {
  void injectAdditionalDataFragment(AdditionalDataFragment additionalDataFragment);
}
