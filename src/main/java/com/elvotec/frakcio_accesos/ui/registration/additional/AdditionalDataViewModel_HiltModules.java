/*
 * Registers AdditionalDataViewModel with Hilt in two Dagger modules. BindsModule contributes the
 * ViewModel to a string-keyed map of ViewModels, and KeyModule contributes the identical key
 * string to a set of strings.
 */
package com.elvotec.frakcio_accesos.ui.registration.additional;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdditionalDataViewModel_HiltModules {
  /**
   * Private, so the outer class acts purely as a container and is never instantiated.
   */
  private AdditionalDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataViewModel")
    public abstract ViewModel binds(AdditionalDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.registration.additional.AdditionalDataViewModel";
    }
  }
}
