/*
 * Declares the hook through which Hilt injects dependencies into a ViewerFragment.
 */
package com.elvotec.frakcio_accesos.ui.photos.viewer;

public interface ViewerFragment_GeneratedInjector {
  void injectViewerFragment(ViewerFragment viewerFragment);
}
