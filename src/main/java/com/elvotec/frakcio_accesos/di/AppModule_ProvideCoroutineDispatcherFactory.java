/*
 * Supplies the CoroutineDispatcher chosen by AppModule to the Dagger graph, asking the module
 * again on every get.
 */
package com.elvotec.frakcio_accesos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public AppModule_ProvideCoroutineDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcher(module);
  }

  public static AppModule_ProvideCoroutineDispatcherFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideCoroutineDispatcher(AppModule instance) {
    // A null from the module is rejected with a NullPointerException rather than injected into
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatcher());
  }
}
