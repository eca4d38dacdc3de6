/*
 * Registers SplashViewModel with Hilt's view model support through a map binding and a key-set
 * entry, both keyed by its fully qualified class name.
 */
package com.elvotec.frakcio_accesos.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds SplashViewModel into the ViewModel map under its class-name key; this string must
     * equal what KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the matching key to the set of view model names; if the two strings differ, the set
     * entry and the map key no longer refer to the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.splash.SplashViewModel";
    }
  }
}
