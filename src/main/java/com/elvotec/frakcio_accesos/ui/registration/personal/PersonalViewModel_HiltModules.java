/*
 * Registers PersonalViewModel with Hilt using two Dagger modules. BindsModule adds the ViewModel
 * to a string-keyed map of ViewModels, and KeyModule adds the matching key string to a set of
 * strings.
 */
package com.elvotec.frakcio_accesos.ui.registration.personal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalViewModel_HiltModules {
  /**
   * Private, so the outer class is never instantiated and only groups the modules.
   */
  private PersonalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.registration.personal.PersonalViewModel")
    public abstract ViewModel binds(PersonalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.registration.personal.PersonalViewModel";
    }
  }
}
