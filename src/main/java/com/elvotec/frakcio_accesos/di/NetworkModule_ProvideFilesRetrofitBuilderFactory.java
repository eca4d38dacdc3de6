/*
 * Builds the Retrofit instance for file requests from a CacheDataSource, a GsonConverterFactory
 * and an OkHttpClient, handing all three to NetworkModule.provideFilesRetrofitBuilder. The
 * constructor and create only store the providers. Each get() call resolves all three and asks the
 * module for a new Retrofit, since nothing is cached here.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.data.sources.CacheDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideFilesRetrofitBuilderFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Resolved on each get(); the module method receives it alongside the converter factory and the
   * client.
   */
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFilesRetrofitBuilderFactory(NetworkModule module,
      Provider<CacheDataSource> cacheDataSourceProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right: cache, then converter factory, then client; an
    // exception from one stops the rest and the module call.
    return provideFilesRetrofitBuilder(module, cacheDataSourceProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFilesRetrofitBuilderFactory create(NetworkModule module,
      Provider<CacheDataSource> cacheDataSourceProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFilesRetrofitBuilderFactory(module, cacheDataSourceProvider, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideFilesRetrofitBuilder(NetworkModule instance,
      CacheDataSource cacheDataSource, GsonConverterFactory gsonConverterFactory,
      OkHttpClient okHttpClient) {
    // Preconditions throws NullPointerException if the module yields no Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesRetrofitBuilder(cacheDataSource, gsonConverterFactory, okHttpClient));
  }
}
