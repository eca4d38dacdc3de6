/*
 * Registers LocalCatalogsViewModel under one string key in two places. KeyModule contributes the
 * class name to a set, and BindsModule maps that same name to the view model.
 */
package com.elvotec.frakcio_accesos.ui.catalogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocalCatalogsViewModel_HiltModules {
  private LocalCatalogsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey in BindsModule exactly so both entries point at the same view
      // model. Moving or renaming the class requires changing both strings.
      return "com.elvotec.frakcio_accesos.ui.catalogs.LocalCatalogsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.catalogs.LocalCatalogsViewModel")
    public abstract ViewModel binds(LocalCatalogsViewModel vm);
  }
}
