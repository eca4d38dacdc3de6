/*
 * Supplies a BarcodeAnalyzer from PreviewScannerModule.provideBarcodeAnalyzer, which takes no
 * injected arguments. get() and the static helper go to the module on each call and throw if it
 * returns null, and this class holds only the module reference.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.ui.scanner.preview.BarcodeAnalyzer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewScannerModule_ProvideBarcodeAnalyzerFactory implements Factory<BarcodeAnalyzer> {
  private final PreviewScannerModule module;

  public PreviewScannerModule_ProvideBarcodeAnalyzerFactory(PreviewScannerModule module) {
    this.module = module;
  }

  @Override
  public BarcodeAnalyzer get() {
    return provideBarcodeAnalyzer(module);
  }

  public static PreviewScannerModule_ProvideBarcodeAnalyzerFactory create(
      PreviewScannerModule module) {
    return new PreviewScannerModule_ProvideBarcodeAnalyzerFactory(module);
  }

  public static BarcodeAnalyzer provideBarcodeAnalyzer(PreviewScannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeAnalyzer());
  }
}
