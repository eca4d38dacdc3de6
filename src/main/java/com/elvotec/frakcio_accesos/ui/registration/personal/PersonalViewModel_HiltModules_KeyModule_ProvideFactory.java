/*
 * Supplies the PersonalViewModel key string from KeyModule to Dagger via a stateless singleton
 * factory that rejects null.
 */
package com.elvotec.frakcio_accesos.ui.registration.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class initialises on first access, so exactly one instance is created, lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(PersonalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
