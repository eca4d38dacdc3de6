/*
 * Returns the DateTypeAdapter from NetworkModule.provideDateTypeAdapter, calling the module again
 * on each get() since nothing is cached here.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.framework.retrofit.adapters.DateTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideDateTypeAdapterFactory implements Factory<DateTypeAdapter> {
  private final NetworkModule module;

  public NetworkModule_ProvideDateTypeAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DateTypeAdapter get() {
    // Delegates to the static helper, so the instance path and the static path share the same null
    // check.
    return provideDateTypeAdapter(module);
  }

  public static NetworkModule_ProvideDateTypeAdapterFactory create(NetworkModule module) {
    return new NetworkModule_ProvideDateTypeAdapterFactory(module);
  }

  public static DateTypeAdapter provideDateTypeAdapter(NetworkModule instance) {
    // A null result from the module is turned into a NullPointerException by Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTypeAdapter());
  }
}
