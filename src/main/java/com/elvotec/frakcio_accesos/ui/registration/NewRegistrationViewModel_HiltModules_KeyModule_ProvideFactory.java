/*
 * Hands the NewRegistrationViewModel key string from KeyModule to Dagger through a stateless
 * singleton factory that rejects null.
 */
package com.elvotec.frakcio_accesos.ui.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised on first use, so the single instance is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(NewRegistrationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
