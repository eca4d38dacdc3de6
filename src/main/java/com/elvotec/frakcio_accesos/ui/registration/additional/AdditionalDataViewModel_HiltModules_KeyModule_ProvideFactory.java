/*
 * Exposes the AdditionalDataViewModel key string from KeyModule to Dagger through a stateless
 * singleton factory that rejects null.
 */
package com.elvotec.frakcio_accesos.ui.registration.additional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdditionalDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdditionalDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first access, giving one lazily built shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(AdditionalDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdditionalDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
