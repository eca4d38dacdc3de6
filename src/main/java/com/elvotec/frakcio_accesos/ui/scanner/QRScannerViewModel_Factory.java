/*
 * Creates QRScannerViewModel instances for Dagger from three providers: a coroutine dispatcher, a
 * guests repository and a vehicles repository. The constructor and create only keep the providers.
 * get resolves one value from each and passes them to newInstance, so every get call yields a new
 * view model built from whatever the providers return at that moment.
 */
package com.elvotec.frakcio_accesos.ui.scanner;

import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository;
import com.elvotec.frakcio_accesos.data.repositories.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class QRScannerViewModel_Factory implements Factory<QRScannerViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GuestsRepository> guestsRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public QRScannerViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.guestsRepositoryProvider = guestsRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public QRScannerViewModel get() {
    // Providers are queried in constructor-parameter order (dispatcher, guests, vehicles), and
    // nothing is cached, so repeated calls ask the providers again.
    return newInstance(dispatcherProvider.get(), guestsRepositoryProvider.get(), vehiclesRepositoryProvider.get());
  }

  public static QRScannerViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new QRScannerViewModel_Factory(dispatcherProvider, guestsRepositoryProvider, vehiclesRepositoryProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build the view model directly, bypassing
   * providers; argument order must match the QRScannerViewModel constructor.
   */
  public static QRScannerViewModel newInstance(CoroutineDispatcher dispatcher,
      GuestsRepository guestsRepository, VehiclesRepository vehiclesRepository) {
    return new QRScannerViewModel(dispatcher, guestsRepository, vehiclesRepository);
  }
}
