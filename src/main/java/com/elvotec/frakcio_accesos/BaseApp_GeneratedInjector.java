/*
 * Lets the application component set the injected fields of a BaseApp.
 */
package com.elvotec.frakcio_accesos;

public interface BaseApp_GeneratedInjector {
  void injectBaseApp(BaseApp baseApp);
}
