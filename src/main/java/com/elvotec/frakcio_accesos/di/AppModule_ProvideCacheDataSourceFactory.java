/*
 * Supplies CacheDataSource to the Dagger graph. Each get resolves Gson and SharedPreferences from
 * their providers and passes them to AppModule.provideCacheDataSource, keeping no instance itself.
 */
package com.elvotec.frakcio_accesos.di;

import android.content.SharedPreferences;
import com.elvotec.frakcio_accesos.data.sources.CacheDataSource;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideCacheDataSourceFactory implements Factory<CacheDataSource> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores providers only; nothing is resolved until get is called.
   */
  public AppModule_ProvideCacheDataSourceFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CacheDataSource get() {
    // Gson is resolved before SharedPreferences; an exception from either provider stops the call
    // before the module is reached.
    return provideCacheDataSource(module, gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideCacheDataSourceFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideCacheDataSourceFactory(module, gsonProvider, sharedPreferencesProvider);
  }

  public static CacheDataSource provideCacheDataSource(AppModule instance, Gson gson,
      SharedPreferences sharedPreferences) {
    // A null return from the module becomes a NullPointerException here, so the graph never
    // receives a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataSource(gson, sharedPreferences));
  }
}
