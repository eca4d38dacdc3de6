/*
 * Registers NotificationsViewModel with Hilt's view model lookup under its fully qualified class
 * name. KeyModule adds that name to a set of strings, and BindsModule maps the same name to the
 * injected view model. Both strings are identical, so renaming or moving the class requires
 * updating both.
 */
package com.elvotec.frakcio_accesos.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.notifications.NotificationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.elvotec.frakcio_accesos.ui.notifications.NotificationsViewModel"
    )
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
