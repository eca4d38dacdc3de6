/*
 * Registers MenuViewModel with Hilt's view model lookup by its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule maps the same name to the injected
 * MenuViewModel. The two strings are identical, so any rename or move must change both.
 */
package com.elvotec.frakcio_accesos.ui.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.menu.MenuViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.elvotec.frakcio_accesos.ui.menu.MenuViewModel"
    )
    public abstract ViewModel binds(MenuViewModel vm);
  }
}
