/*
 * Holds two Hilt modules for CameraViewModel. BindsModule enters the instance into a ViewModel map
 * under its fully qualified class name, and KeyModule adds the same name to a string set. The two
 * strings must be identical for the key and the map entry to match.
 */
package com.elvotec.frakcio_accesos.ui.photos.camera;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CameraViewModel_HiltModules {
  private CameraViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.photos.camera.CameraViewModel")
    public abstract ViewModel binds(CameraViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.photos.camera.CameraViewModel";
    }
  }
}
