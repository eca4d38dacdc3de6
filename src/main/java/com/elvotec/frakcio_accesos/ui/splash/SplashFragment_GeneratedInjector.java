/*
 * Declares the single method through which a SplashFragment receives its injected members.
 */
package com.elvotec.frakcio_accesos.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
