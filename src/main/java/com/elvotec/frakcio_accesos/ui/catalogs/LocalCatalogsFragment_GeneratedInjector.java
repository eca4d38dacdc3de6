/*
 * Declares the one method that hands a LocalCatalogsFragment its injected dependencies.
 */
package com.elvotec.frakcio_accesos.ui.catalogs;

public interface LocalCatalogsFragment_GeneratedInjector {
  void injectLocalCatalogsFragment(LocalCatalogsFragment localCatalogsFragment);
}
