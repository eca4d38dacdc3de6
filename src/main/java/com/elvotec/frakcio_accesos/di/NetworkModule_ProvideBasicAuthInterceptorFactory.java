/*
 * Produces a BasicAuthInterceptor by resolving a credentials string from its provider and passing
 * it to NetworkModule.provideBasicAuthInterceptor on each get() call.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.framework.retrofit.interceptors.BasicAuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideBasicAuthInterceptorFactory implements Factory<BasicAuthInterceptor> {
  private final NetworkModule module;

  /**
   * Resolved anew on every get(), so the interceptor is built with whatever credentials string the
   * provider yields at that moment.
   */
  private final Provider<String> credentialsProvider;

  public NetworkModule_ProvideBasicAuthInterceptorFactory(NetworkModule module,
      Provider<String> credentialsProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public BasicAuthInterceptor get() {
    return provideBasicAuthInterceptor(module, credentialsProvider.get());
  }

  public static NetworkModule_ProvideBasicAuthInterceptorFactory create(NetworkModule module,
      Provider<String> credentialsProvider) {
    return new NetworkModule_ProvideBasicAuthInterceptorFactory(module, credentialsProvider);
  }

  public static BasicAuthInterceptor provideBasicAuthInterceptor(NetworkModule instance,
      String credentials) {
    // A null interceptor from the module makes Preconditions throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBasicAuthInterceptor(credentials));
  }
}
