/*
 * Returns the HttpLoggingInterceptor that NetworkModule.provideHTTPLoggingInterceptor creates; it
 * needs no input but the module and calls it again on every get().
 */
package com.elvotec.frakcio_accesos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHTTPLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHTTPLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHTTPLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideHTTPLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHTTPLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHTTPLoggingInterceptor(NetworkModule instance) {
    // If the module returns null, Preconditions throws NullPointerException instead of passing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHTTPLoggingInterceptor());
  }
}
