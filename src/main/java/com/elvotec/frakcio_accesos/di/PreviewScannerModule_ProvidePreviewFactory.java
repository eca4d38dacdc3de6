/*
 * Supplies the CameraX Preview use case from PreviewScannerModule.providePreview, which takes no
 * injected arguments. get() calls the module on each call and throws if it returns null.
 */
package com.elvotec.frakcio_accesos.di;

import androidx.camera.core.Preview;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewScannerModule_ProvidePreviewFactory implements Factory<Preview> {
  private final PreviewScannerModule module;

  public PreviewScannerModule_ProvidePreviewFactory(PreviewScannerModule module) {
    this.module = module;
  }

  @Override
  public Preview get() {
    return providePreview(module);
  }

  public static PreviewScannerModule_ProvidePreviewFactory create(PreviewScannerModule module) {
    return new PreviewScannerModule_ProvidePreviewFactory(module);
  }

  public static Preview providePreview(PreviewScannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreview());
  }
}
