/*
 * Registers LoginViewModel with Hilt's view model lookup by its fully qualified class name.
 * KeyModule puts that name into a set of strings, while BindsModule maps the same name to the
 * injected LoginViewModel. Both strings are identical, so a rename or package move must update
 * both.
 */
package com.elvotec.frakcio_accesos.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.elvotec.frakcio_accesos.ui.login.LoginViewModel"
    )
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
