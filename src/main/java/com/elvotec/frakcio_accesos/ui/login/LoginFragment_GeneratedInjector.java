/*
 * Declares the one method a Hilt component implements to inject a LoginFragment.
 */
package com.elvotec.frakcio_accesos.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
