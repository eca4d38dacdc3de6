package com.elvotec.frakcio_accesos.ui.residents;

/**
 * Injector that enables Hilt on the android component (Application, Service, Activity, Fragment, or
 * View).
 */
public interface ResidentsFragment_GeneratedInjector {
  /**
   * Sets the injected fields on the given fragment instance.
   */
  void injectResidentsFragment(ResidentsFragment residentsFragment);
}
