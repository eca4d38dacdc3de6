/*
 * Registers VehicleDataViewModel with Hilt's view model lookup. BindsModule adds the instance to a
 * string-keyed ViewModel map, and KeyModule adds the same class name to a string set. Both strings
 * must stay identical for the lookup to match.
 */
package com.elvotec.frakcio_accesos.ui.registration.vehicle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleDataViewModel_HiltModules {
  private VehicleDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataViewModel")
    public abstract ViewModel binds(VehicleDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataViewModel";
    }
  }
}
