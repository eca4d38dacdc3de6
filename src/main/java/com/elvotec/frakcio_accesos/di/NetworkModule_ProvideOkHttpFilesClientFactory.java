/*
 * Supplies an OkHttpClient to Dagger's graph by handing a logging interceptor and a basic-auth
 * interceptor to NetworkModule.provideOkHttpFilesClient. get() resolves one instance from each
 * provider and passes both to the static provideOkHttpFilesClient. That helper delegates to the
 * module and throws if the module returns null. Callers can use create() to wire the factory from
 * providers, or call the static helper directly when the interceptors are already at hand.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.framework.retrofit.interceptors.BasicAuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpFilesClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

  public NetworkModule_ProvideOkHttpFilesClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.basicAuthInterceptorProvider = basicAuthInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked again on every call and the module runs again, because this class
    // keeps no cached client.
    return provideOkHttpFilesClient(module, httpLoggingInterceptorProvider.get(), basicAuthInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFilesClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpFilesClientFactory(module, httpLoggingInterceptorProvider, basicAuthInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpFilesClient(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, BasicAuthInterceptor basicAuthInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpFilesClient(httpLoggingInterceptor, basicAuthInterceptor));
  }
}
