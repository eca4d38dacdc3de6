/*
 * Supplies the retrofit Service by passing a Retrofit instance to NetworkModule.provideService.
 * get() resolves the Retrofit provider on each call, and the static helper delegates to the
 * module. A null result from the module throws instead of being returned, so consumers of this
 * factory never receive a null Service.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.framework.retrofit.Service;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideServiceFactory implements Factory<Service> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Service get() {
    return provideService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static Service provideService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
