/*
 * Registers SuccessfulViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a string-keyed ViewModel map, and KeyModule adds the same class name to a string set. The two
 * strings must stay identical or the lookup will not match.
 */
package com.elvotec.frakcio_accesos.ui.registration.successful;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuccessfulViewModel_HiltModules {
  private SuccessfulViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulViewModel")
    public abstract ViewModel binds(SuccessfulViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.registration.successful.SuccessfulViewModel";
    }
  }
}
