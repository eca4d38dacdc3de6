/*
 * Declares the one method a component implements to inject a CameraFragment.
 */
package com.elvotec.frakcio_accesos.ui.photos.camera;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
