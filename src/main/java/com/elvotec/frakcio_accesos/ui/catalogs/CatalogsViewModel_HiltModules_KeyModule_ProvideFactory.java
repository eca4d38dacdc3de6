/*
 * Exposes the key string from CatalogsViewModel_HiltModules.KeyModule as a Factory, shared through
 * a single lazily created instance.
 */
package com.elvotec.frakcio_accesos.ui.catalogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatalogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first call, so the shared instance is built once without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null instead of letting a null key through.
    return Preconditions.checkNotNullFromProvides(CatalogsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CatalogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
