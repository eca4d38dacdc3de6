/*
 * Supplies BitmapUtils to the Dagger graph by calling AppModule.provideBitmapUtils on each get,
 * with no caching of its own.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.utils.BitmapUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBitmapUtilsFactory implements Factory<BitmapUtils> {
  private final AppModule module;

  public AppModule_ProvideBitmapUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BitmapUtils get() {
    return provideBitmapUtils(module);
  }

  public static AppModule_ProvideBitmapUtilsFactory create(AppModule module) {
    return new AppModule_ProvideBitmapUtilsFactory(module);
  }

  public static BitmapUtils provideBitmapUtils(AppModule instance) {
    // Throws NullPointerException if the module method returns null, since the binding is
    // non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapUtils());
  }
}
