/*
 * Hilt calls this to inject dependencies into a SuccessfulFragment instance.
 */
package com.elvotec.frakcio_accesos.ui.registration.successful;

public interface SuccessfulFragment_GeneratedInjector {
  void injectSuccessfulFragment(SuccessfulFragment successfulFragment);
}
