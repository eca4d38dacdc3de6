/*
 * Supplies a CameraX CameraSelector, which chooses a camera, from
 * PreviewScannerModule.provideCameraSelector with no injected arguments. get() delegates to the
 * module on each call and throws if the module returns null.
 */
package com.elvotec.frakcio_accesos.di;

import androidx.camera.core.CameraSelector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewScannerModule_ProvideCameraSelectorFactory implements Factory<CameraSelector> {
  private final PreviewScannerModule module;

  public PreviewScannerModule_ProvideCameraSelectorFactory(PreviewScannerModule module) {
    this.module = module;
  }

  @Override
  public CameraSelector get() {
    return provideCameraSelector(module);
  }

  public static PreviewScannerModule_ProvideCameraSelectorFactory create(
      PreviewScannerModule module) {
    return new PreviewScannerModule_ProvideCameraSelectorFactory(module);
  }

  public static CameraSelector provideCameraSelector(PreviewScannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraSelector());
  }
}
