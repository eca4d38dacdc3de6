/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the view model key can be read
 * through the provider interface. create() hands out a single shared instance, which is possible
 * because the class has no fields.
 */
package com.elvotec.frakcio_accesos.ui.notifications.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the shared instance the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final SendNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
