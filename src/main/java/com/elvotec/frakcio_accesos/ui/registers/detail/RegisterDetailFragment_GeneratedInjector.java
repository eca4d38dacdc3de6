/*
 * Declares the hook through which Hilt injects dependencies into a RegisterDetailFragment.
 */
package com.elvotec.frakcio_accesos.ui.registers.detail;

public interface RegisterDetailFragment_GeneratedInjector {
  void injectRegisterDetailFragment(RegisterDetailFragment registerDetailFragment);
}
