/*
 * Supplies the persistence file name string by asking the held AppModule each time get() is
 * called.
 */
package com.elvotec.frakcio_accesos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePersistenceFileNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePersistenceFileNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePersistenceFileName(module);
  }

  public static AppModule_ProvidePersistenceFileNameFactory create(AppModule module) {
    return new AppModule_ProvidePersistenceFileNameFactory(module);
  }

  /**
   * Throws NullPointerException through Preconditions if the module method returns null, so
   * callers never receive a null name.
   */
  public static String providePersistenceFileName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceFileName());
  }
}
