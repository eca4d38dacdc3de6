/*
 * Supplies an ExecutorService from PreviewScannerModule.provideCameraExecutor, which takes no
 * arguments. Each get() asks the module again and throws if the result is null. This class keeps
 * no reference to the executors it hands out.
 */
package com.elvotec.frakcio_accesos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.ExecutorService;

public final class PreviewScannerModule_ProvideCameraExecutorFactory implements Factory<ExecutorService> {
  private final PreviewScannerModule module;

  public PreviewScannerModule_ProvideCameraExecutorFactory(PreviewScannerModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideCameraExecutor(module);
  }

  public static PreviewScannerModule_ProvideCameraExecutorFactory create(
      PreviewScannerModule module) {
    return new PreviewScannerModule_ProvideCameraExecutorFactory(module);
  }

  public static ExecutorService provideCameraExecutor(PreviewScannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraExecutor());
  }
}
