package com.elvotec.frakcio_accesos.ui.scanner;

/**
 * Injector that enables Hilt on the android component (Application, Service, Activity, Fragment, or
 * View).
 */
public interface QRScannerFragment_GeneratedInjector {
  /**
   * Sets the injected fields on the given fragment instance.
   */
  void injectQRScannerFragment(QRScannerFragment qRScannerFragment);
}
