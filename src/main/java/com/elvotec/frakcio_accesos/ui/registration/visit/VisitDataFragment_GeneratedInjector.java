/*
 * Hilt calls this to inject dependencies into a VisitDataFragment instance.
 */
package com.elvotec.frakcio_accesos.ui.registration.visit;

public interface VisitDataFragment_GeneratedInjector {
  void injectVisitDataFragment(VisitDataFragment visitDataFragment);
}
