/*
 * Registers PreviewQRScannerViewModel with Hilt's view model support through two Dagger modules
 * that share one string key, the fully qualified class name.
 */
package com.elvotec.frakcio_accesos.ui.scanner.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewQRScannerViewModel_HiltModules {
  private PreviewQRScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a multibound map of ViewModel, keyed by class name; the key must
     * match the string that KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerViewModel")
    public abstract ViewModel binds(PreviewQRScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to a set of keys; if the class is renamed or moved, both
     * strings must be updated together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.scanner.preview.PreviewQRScannerViewModel";
    }
  }
}
