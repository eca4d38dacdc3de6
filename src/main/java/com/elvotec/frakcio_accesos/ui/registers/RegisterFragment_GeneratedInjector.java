/*
 * Declares the hook through which Hilt injects dependencies into a RegisterFragment.
 */
package com.elvotec.frakcio_accesos.ui.registers;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
