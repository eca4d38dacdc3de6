/*
 * Declares the one method a Hilt component implements to inject a MenuActivity.
 */
package com.elvotec.frakcio_accesos.ui.menu;

public interface MenuActivity_GeneratedInjector {
  void injectMenuActivity(MenuActivity menuActivity);
}
