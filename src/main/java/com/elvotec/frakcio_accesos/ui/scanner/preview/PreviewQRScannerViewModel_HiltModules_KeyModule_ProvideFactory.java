/*
 * Exposes KeyModule's class-name string as a Dagger Factory of String, with one stateless instance
 * shared by all callers.
 */
package com.elvotec.frakcio_accesos.ui.scanner.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewQRScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the shared instance; the holder class is initialized on first access, and the JVM
  // makes that initialization thread-safe.
  public static PreviewQRScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide and throws if it returns null, which cannot happen because that
  // method returns a constant.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreviewQRScannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreviewQRScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewQRScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
