/*
 * Supplies a ListenableFuture of the CameraX ProcessCameraProvider by passing a Context to
 * PreviewScannerModule.provideCameraProviderFuture. Because the result is a future, callers must
 * wait for it to complete, for example through a listener, before they can bind CameraX use cases.
 * get() resolves the context, and the static helper rejects a null future from the module.
 */
package com.elvotec.frakcio_accesos.di;

import android.content.Context;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreviewScannerModule_ProvideCameraProviderFutureFactory implements Factory<ListenableFuture<ProcessCameraProvider>> {
  private final PreviewScannerModule module;

  private final Provider<Context> contextProvider;

  public PreviewScannerModule_ProvideCameraProviderFutureFactory(PreviewScannerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ListenableFuture<ProcessCameraProvider> get() {
    // Each call requests a new future from the module, and this class caches neither the future
    // nor the camera provider.
    return provideCameraProviderFuture(module, contextProvider.get());
  }

  public static PreviewScannerModule_ProvideCameraProviderFutureFactory create(
      PreviewScannerModule module, Provider<Context> contextProvider) {
    return new PreviewScannerModule_ProvideCameraProviderFutureFactory(module, contextProvider);
  }

  public static ListenableFuture<ProcessCameraProvider> provideCameraProviderFuture(
      PreviewScannerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraProviderFuture(context));
  }
}
