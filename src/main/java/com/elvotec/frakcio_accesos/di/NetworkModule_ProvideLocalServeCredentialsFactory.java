/*
 * Derives a credentials string from a CacheDataSource via
 * NetworkModule.provideLocalServeCredentials, resolving the cache source on each get() call and
 * caching nothing itself.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.data.sources.CacheDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideLocalServeCredentialsFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public NetworkModule_ProvideLocalServeCredentialsFactory(NetworkModule module,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.module = module;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public String get() {
    // Each call goes back to the module with a freshly resolved CacheDataSource, so the result is
    // never reused from an earlier call.
    return provideLocalServeCredentials(module, cacheDataSourceProvider.get());
  }

  public static NetworkModule_ProvideLocalServeCredentialsFactory create(NetworkModule module,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new NetworkModule_ProvideLocalServeCredentialsFactory(module, cacheDataSourceProvider);
  }

  public static String provideLocalServeCredentials(NetworkModule instance,
      CacheDataSource cacheDataSource) {
    // A null string from the module makes Preconditions throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalServeCredentials(cacheDataSource));
  }
}
