/*
 * Turns a Retrofit instance into the files Service by passing it to
 * NetworkModule.provideFilesService each time get() is called.
 */
package com.elvotec.frakcio_accesos.di;

import com.elvotec.frakcio_accesos.framework.retrofit.Service;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideFilesServiceFactory implements Factory<Service> {
  private final NetworkModule module;

  /**
   * Which Retrofit this yields is set by whoever wires the factory; the type alone does not tell
   * it apart from any other Retrofit binding.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFilesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Service get() {
    return provideFilesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFilesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFilesServiceFactory(module, retrofitProvider);
  }

  public static Service provideFilesService(NetworkModule instance, Retrofit retrofit) {
    // A null Service from the module triggers a NullPointerException from Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesService(retrofit));
  }
}
