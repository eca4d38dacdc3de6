/*
 * Builds LocalCatalogsViewModel instances from three providers: a coroutine dispatcher, a
 * GuestsRepository and a VehiclesRepository. create wraps the providers in a factory. get pulls
 * one value from each provider and forwards them to newInstance, which invokes the constructor
 * directly. The providers are kept as given and are read only when get runs.
 */
package com.elvotec.frakcio_accesos.ui.catalogs;

import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository;
import com.elvotec.frakcio_accesos.data.repositories.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalCatalogsViewModel_Factory implements Factory<LocalCatalogsViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GuestsRepository> guestsRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public LocalCatalogsViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.guestsRepositoryProvider = guestsRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public LocalCatalogsViewModel get() {
    // Each call reads every provider afresh and constructs a new view model. The argument order
    // must stay dispatcher, guests repository, vehicles repository to match the constructor.
    return newInstance(dispatcherProvider.get(), guestsRepositoryProvider.get(), vehiclesRepositoryProvider.get());
  }

  public static LocalCatalogsViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new LocalCatalogsViewModel_Factory(dispatcherProvider, guestsRepositoryProvider, vehiclesRepositoryProvider);
  }

  /**
   * Static route that skips the providers, for callers that already have the dispatcher and both
   * repositories.
   */
  public static LocalCatalogsViewModel newInstance(CoroutineDispatcher dispatcher,
      GuestsRepository guestsRepository, VehiclesRepository vehiclesRepository) {
    return new LocalCatalogsViewModel(dispatcher, guestsRepository, vehiclesRepository);
  }
}
