/*
 * Declares the one method a component implements to inject an IPCameraFragment.
 */
package com.elvotec.frakcio_accesos.ui.photos.ip_camera;

public interface IPCameraFragment_GeneratedInjector {
  void injectIPCameraFragment(IPCameraFragment iPCameraFragment);
}
