/*
 * Declares the hook through which Hilt injects dependencies into a PreviewFragment.
 */
package com.elvotec.frakcio_accesos.ui.photos.preview;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
