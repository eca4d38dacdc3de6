/*
 * Supplies the CameraX ImageCapture use case from PreviewScannerModule.provideImageCapture, which
 * needs no injected arguments. Each get() returns whatever the module builds on that call and
 * throws if it is null, since nothing is cached here.
 */
package com.elvotec.frakcio_accesos.di;

import androidx.camera.core.ImageCapture;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewScannerModule_ProvideImageCaptureFactory implements Factory<ImageCapture> {
  private final PreviewScannerModule module;

  public PreviewScannerModule_ProvideImageCaptureFactory(PreviewScannerModule module) {
    this.module = module;
  }

  @Override
  public ImageCapture get() {
    return provideImageCapture(module);
  }

  public static PreviewScannerModule_ProvideImageCaptureFactory create(
      PreviewScannerModule module) {
    return new PreviewScannerModule_ProvideImageCaptureFactory(module);
  }

  public static ImageCapture provideImageCapture(PreviewScannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageCapture());
  }
}
