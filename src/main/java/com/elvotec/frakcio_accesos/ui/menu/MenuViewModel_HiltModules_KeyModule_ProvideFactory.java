/*
 * Hands Dagger the String from MenuViewModel_HiltModules.KeyModule.provide(). The instance get()
 * and the static provide() return the same value, and create() reuses one instance.
 */
package com.elvotec.frakcio_accesos.ui.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, this throws rather than returning it, so the key is never
    // null.
    return Preconditions.checkNotNullFromProvides(MenuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom defers building INSTANCE until create() is first called, and the JVM's class
   * initialization makes sure it is built only once.
   */
  private static final class InstanceHolder {
    private static final MenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
