/*
 * Supplies VisitDataViewModel's class-name key to Dagger through one shared factory object that
 * holds no state. provide delegates to KeyModule.provide and throws if that returns null.
 */
package com.elvotec.frakcio_accesos.ui.registration.visit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VisitDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is loaded on the first create call, so the single instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final VisitDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
