/*
 * Creates a Gson from a BooleanTypeAdapter and a DateTypeAdapter by resolving both from their
 * providers and passing them to NetworkModule.provideGson. Each get() call resolves the adapters
 * again and asks the module for a new Gson, since no result is kept here.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.framework.retrofit.adapters.BooleanTypeAdapter;
import com.elvotec.frakcio_accesos.framework.retrofit.adapters.DateTypeAdapter;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  /**
   * The two adapter providers have different types, so swapping them in the constructor call fails
   * to compile instead of silently mixing them up.
   */
  private final Provider<BooleanTypeAdapter> booleanTypeAdapterProvider;

  private final Provider<DateTypeAdapter> dateTypeAdapterProvider;

  public NetworkModule_ProvideGsonFactory(NetworkModule module,
      Provider<BooleanTypeAdapter> booleanTypeAdapterProvider,
      Provider<DateTypeAdapter> dateTypeAdapterProvider) {
    this.module = module;
    this.booleanTypeAdapterProvider = booleanTypeAdapterProvider;
    this.dateTypeAdapterProvider = dateTypeAdapterProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, booleanTypeAdapterProvider.get(), dateTypeAdapterProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module,
      Provider<BooleanTypeAdapter> booleanTypeAdapterProvider,
      Provider<DateTypeAdapter> dateTypeAdapterProvider) {
    return new NetworkModule_ProvideGsonFactory(module, booleanTypeAdapterProvider, dateTypeAdapterProvider);
  }

  public static Gson provideGson(NetworkModule instance, BooleanTypeAdapter booleanTypeAdapter,
      DateTypeAdapter dateTypeAdapter) {
    // A null Gson from the module makes Preconditions throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(booleanTypeAdapter, dateTypeAdapter));
  }
}
