/*
 * Supplies the CameraX ImageAnalysis use case from PreviewScannerModule.provideImageAnalysis,
 * which needs no injected arguments. Each get() returns whatever the module builds on that call
 * and throws if it is null, since nothing is cached here.
 */
package com.elvotec.frakcio_accesos.di;

import androidx.camera.core.ImageAnalysis;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewScannerModule_ProvideImageAnalysisFactory implements Factory<ImageAnalysis> {
  private final PreviewScannerModule module;

  public PreviewScannerModule_ProvideImageAnalysisFactory(PreviewScannerModule module) {
    this.module = module;
  }

  @Override
  public ImageAnalysis get() {
    return provideImageAnalysis(module);
  }

  public static PreviewScannerModule_ProvideImageAnalysisFactory create(
      PreviewScannerModule module) {
    return new PreviewScannerModule_ProvideImageAnalysisFactory(module);
  }

  public static ImageAnalysis provideImageAnalysis(PreviewScannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageAnalysis());
  }
}
