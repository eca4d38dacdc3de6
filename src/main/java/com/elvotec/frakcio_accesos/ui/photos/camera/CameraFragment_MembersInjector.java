/*
 * Fills five CameraX-related fields of a CameraFragment that has already been constructed: the
 * ProcessCameraProvider future, an Executor, a Preview, a CameraSelector and an ImageCapture. The
 * constructor stores the providers. Each injectMembers call reads every provider once and hands
 * each value to a static setter for one field. The setters assign the fragment's fields directly,
 * so those fields in CameraFragment must stay non-private and visible from this package, or this
 * class stops compiling.
 */
package com.elvotec.frakcio_accesos.ui.photos.camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider;

  private final Provider<Executor> mainExecutorProvider;

  private final Provider<Preview> previewProvider;

  private final Provider<CameraSelector> cameraSelectorProvider;

  private final Provider<ImageCapture> imageCaptureProvider;

  public CameraFragment_MembersInjector(
      Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider,
      Provider<Executor> mainExecutorProvider, Provider<Preview> previewProvider,
      Provider<CameraSelector> cameraSelectorProvider,
      Provider<ImageCapture> imageCaptureProvider) {
    this.cameraProviderFutureProvider = cameraProviderFutureProvider;
    this.mainExecutorProvider = mainExecutorProvider;
    this.previewProvider = previewProvider;
    this.cameraSelectorProvider = cameraSelectorProvider;
    this.imageCaptureProvider = imageCaptureProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider,
      Provider<Executor> mainExecutorProvider, Provider<Preview> previewProvider,
      Provider<CameraSelector> cameraSelectorProvider,
      Provider<ImageCapture> imageCaptureProvider) {
    return new CameraFragment_MembersInjector(cameraProviderFutureProvider, mainExecutorProvider, previewProvider, cameraSelectorProvider, imageCaptureProvider);
  }

  /**
   * Fetches and assigns the values in a fixed order, one provider at a time. Each call draws new
   * values from the providers, so injecting the same fragment twice replaces the earlier values;
   * whether the instances differ depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(CameraFragment instance) {
    injectCameraProviderFuture(instance, cameraProviderFutureProvider.get());
    injectMainExecutor(instance, mainExecutorProvider.get());
    injectPreview(instance, previewProvider.get());
    injectCameraSelector(instance, cameraSelectorProvider.get());
    injectImageCapture(instance, imageCaptureProvider.get());
  }

  /**
   * Each static setter can be called on its own, without the providers, to set a single field. No
   * null check is made, so a null value is stored as given.
   */
  public static void injectCameraProviderFuture(CameraFragment instance,
      ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
    instance.cameraProviderFuture = cameraProviderFuture;
  }

  public static void injectMainExecutor(CameraFragment instance, Executor mainExecutor) {
    instance.mainExecutor = mainExecutor;
  }

  public static void injectPreview(CameraFragment instance, Preview preview) {
    instance.preview = preview;
  }

  public static void injectCameraSelector(CameraFragment instance, CameraSelector cameraSelector) {
    instance.cameraSelector = cameraSelector;
  }

  public static void injectImageCapture(CameraFragment instance, ImageCapture imageCapture) {
    instance.imageCapture = imageCapture;
  }
}
