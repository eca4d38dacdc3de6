/*
 * Inject method that ActivityC implements to populate MainActivity's injected fields.
 */
package com.elvotec.frakcio_accesos;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
