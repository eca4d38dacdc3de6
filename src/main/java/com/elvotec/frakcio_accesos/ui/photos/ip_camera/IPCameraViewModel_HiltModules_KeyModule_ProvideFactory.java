/*
 * Exposes IPCameraViewModel_HiltModules.KeyModule.provide() as a Factory of String. create()
 * returns a single stateless instance that is built lazily in a nested holder class.
 */
package com.elvotec.frakcio_accesos.ui.photos.ip_camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IPCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IPCameraViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IPCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IPCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
