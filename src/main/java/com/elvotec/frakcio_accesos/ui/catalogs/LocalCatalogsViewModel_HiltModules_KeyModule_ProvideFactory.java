/*
 * Exposes the key string from LocalCatalogsViewModel_HiltModules.KeyModule as a Factory, shared
 * through one lazily created instance.
 */
package com.elvotec.frakcio_accesos.ui.catalogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalCatalogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocalCatalogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on the first call, so the single instance is built once
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module yields null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(LocalCatalogsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocalCatalogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalCatalogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
