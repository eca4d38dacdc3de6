/*
 * Registers DoorManagementViewModel under one string key in two places. KeyModule puts the class
 * name into a set, and BindsModule maps that same name to the view model.
 */
package com.elvotec.frakcio_accesos.ui.doors;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DoorManagementViewModel_HiltModules {
  private DoorManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must be identical to the StringKey below so the set entry and the map entry refer to the
      // same view model. Moving or renaming the class means editing both strings.
      return "com.elvotec.frakcio_accesos.ui.doors.DoorManagementViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.doors.DoorManagementViewModel")
    public abstract ViewModel binds(DoorManagementViewModel vm);
  }
}
