/*
 * Holds two Hilt modules that make SendNotificationsViewModel reachable by key. BindsModule puts
 * the instance into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.elvotec.frakcio_accesos.ui.notifications.send;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendNotificationsViewModel_HiltModules {
  private SendNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsViewModel")
    public abstract ViewModel binds(SendNotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.notifications.send.SendNotificationsViewModel";
    }
  }
}
