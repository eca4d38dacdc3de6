/*
 * Registers QRScannerViewModel with Hilt using two Dagger modules. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, while KeyModule contributes the same
 * name to a string set.
 */
package com.elvotec.frakcio_accesos.ui.scanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QRScannerViewModel_HiltModules {
  private QRScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvotec.frakcio_accesos.ui.scanner.QRScannerViewModel")
    public abstract ViewModel binds(QRScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds exactly, or the key set and the map
      // disagree.
      return "com.elvotec.frakcio_accesos.ui.scanner.QRScannerViewModel";
    }
  }
}
