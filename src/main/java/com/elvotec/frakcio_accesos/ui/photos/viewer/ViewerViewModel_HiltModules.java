/*
 * Adds ViewerViewModel to Hilt's view model multibindings. BindsModule maps the view model under
 * its fully qualified class name, and KeyModule contributes that same name to the set of known
 * keys.
 */
package com.elvotec.frakcio_accesos.ui.photos.viewer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewerViewModel_HiltModules {
  private ViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here has to match the one that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.photos.viewer.ViewerViewModel")
    public abstract ViewModel binds(ViewerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.photos.viewer.ViewerViewModel";
    }
  }
}
