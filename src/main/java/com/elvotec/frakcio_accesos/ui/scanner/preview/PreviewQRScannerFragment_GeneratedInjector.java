/*
 * Declares the single method through which a PreviewQRScannerFragment receives its injected
 * members.
 */
package com.elvotec.frakcio_accesos.ui.scanner.preview;

public interface PreviewQRScannerFragment_GeneratedInjector {
  void injectPreviewQRScannerFragment(PreviewQRScannerFragment previewQRScannerFragment);
}
