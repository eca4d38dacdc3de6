/*
 * Returns the BooleanTypeAdapter that NetworkModule.provideBooleanTypeAdapter creates; it needs no
 * input beyond the module and caches nothing, so every get() call runs the module method again.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.framework.retrofit.adapters.BooleanTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBooleanTypeAdapterFactory implements Factory<BooleanTypeAdapter> {
  private final NetworkModule module;

  public NetworkModule_ProvideBooleanTypeAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BooleanTypeAdapter get() {
    return provideBooleanTypeAdapter(module);
  }

  public static NetworkModule_ProvideBooleanTypeAdapterFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBooleanTypeAdapterFactory(module);
  }

  public static BooleanTypeAdapter provideBooleanTypeAdapter(NetworkModule instance) {
    // Preconditions throws NullPointerException if the module returns null instead of an adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideBooleanTypeAdapter());
  }
}
