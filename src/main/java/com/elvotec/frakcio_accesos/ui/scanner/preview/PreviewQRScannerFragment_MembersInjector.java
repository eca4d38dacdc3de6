/*
 * Fills a PreviewQRScannerFragment's camera fields with values drawn from seven providers given at
 * construction. The constructor or create stores the providers. injectMembers then asks each
 * provider for a value and passes it to the matching static inject method, which writes it
 * straight into the fragment's field. These static setters assign fields of another class in the
 * same package, so those fragment fields cannot be private. Each setter can also be called alone
 * to set just one field.
 */
package com.elvotec.frakcio_accesos.ui.scanner.preview;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import dagger.MembersInjector;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewQRScannerFragment_MembersInjector implements MembersInjector<PreviewQRScannerFragment> {
  // Source of the future that resolves to the process camera provider; its get() runs once per
  // injectMembers call.
  private final Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider;

  private final Provider<Executor> mainExecutorProvider;

  // Supplies the ExecutorService for the fragment's cameraExecutor field, separate from the plain
  // Executor stored in mainExecutor.
  private final Provider<ExecutorService> cameraExecutorProvider;

  private final Provider<Preview> previewProvider;

  private final Provider<CameraSelector> cameraSelectorProvider;

  private final Provider<ImageAnalysis> imageAnalysisProvider;

  private final Provider<BarcodeAnalyzer> barcodeAnalyzerProvider;

  public PreviewQRScannerFragment_MembersInjector(
      Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider,
      Provider<Executor> mainExecutorProvider, Provider<ExecutorService> cameraExecutorProvider,
      Provider<Preview> previewProvider, Provider<CameraSelector> cameraSelectorProvider,
      Provider<ImageAnalysis> imageAnalysisProvider,
      Provider<BarcodeAnalyzer> barcodeAnalyzerProvider) {
    this.cameraProviderFutureProvider = cameraProviderFutureProvider;
    this.mainExecutorProvider = mainExecutorProvider;
    this.cameraExecutorProvider = cameraExecutorProvider;
    this.previewProvider = previewProvider;
    this.cameraSelectorProvider = cameraSelectorProvider;
    this.imageAnalysisProvider = imageAnalysisProvider;
    this.barcodeAnalyzerProvider = barcodeAnalyzerProvider;
  }

  // Static twin of the constructor; it keeps no state and returns a new injector on every call.
  public static MembersInjector<PreviewQRScannerFragment> create(
      Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider,
      Provider<Executor> mainExecutorProvider, Provider<ExecutorService> cameraExecutorProvider,
      Provider<Preview> previewProvider, Provider<CameraSelector> cameraSelectorProvider,
      Provider<ImageAnalysis> imageAnalysisProvider,
      Provider<BarcodeAnalyzer> barcodeAnalyzerProvider) {
    return new PreviewQRScannerFragment_MembersInjector(cameraProviderFutureProvider, mainExecutorProvider, cameraExecutorProvider, previewProvider, cameraSelectorProvider, imageAnalysisProvider, barcodeAnalyzerProvider);
  }

  // Every provider is queried on each call, so injecting two fragments asks each provider twice;
  // whether they share objects depends on how each provider is bound. Fields are set in a fixed
  // order, but no assignment reads another field, so the order has no effect in the code here.
  @Override
  public void injectMembers(PreviewQRScannerFragment instance) {
    injectCameraProviderFuture(instance, cameraProviderFutureProvider.get());
    injectMainExecutor(instance, mainExecutorProvider.get());
    injectCameraExecutor(instance, cameraExecutorProvider.get());
    injectPreview(instance, previewProvider.get());
    injectCameraSelector(instance, cameraSelectorProvider.get());
    injectImageAnalysis(instance, imageAnalysisProvider.get());
    injectBarcodeAnalyzer(instance, barcodeAnalyzerProvider.get());
  }

  // Stores the future without waiting on it; the fragment decides when to read its result.
  public static void injectCameraProviderFuture(PreviewQRScannerFragment instance,
      ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
    instance.cameraProviderFuture = cameraProviderFuture;
  }

  public static void injectMainExecutor(PreviewQRScannerFragment instance, Executor mainExecutor) {
    instance.mainExecutor = mainExecutor;
  }

  public static void injectCameraExecutor(PreviewQRScannerFragment instance,
      ExecutorService cameraExecutor) {
    instance.cameraExecutor = cameraExecutor;
  }

  public static void injectPreview(PreviewQRScannerFragment instance, Preview preview) {
    instance.preview = preview;
  }

  public static void injectCameraSelector(PreviewQRScannerFragment instance,
      CameraSelector cameraSelector) {
    instance.cameraSelector = cameraSelector;
  }

  public static void injectImageAnalysis(PreviewQRScannerFragment instance,
      ImageAnalysis imageAnalysis) {
    instance.imageAnalysis = imageAnalysis;
  }

  // Last field set by injectMembers; the analyzer is stored as given, with no null check here or
  // in the other setters.
  public static void injectBarcodeAnalyzer(PreviewQRScannerFragment instance,
      BarcodeAnalyzer barcodeAnalyzer) {
    instance.barcodeAnalyzer = barcodeAnalyzer;
  }
}
