/*
 * Creates ViewerViewModel instances on request from Dagger. The factory keeps providers for a UI
 * dispatcher, the registration repository and the photos repository. On each get() it asks every
 * provider for a value, in constructor order, and hands the values to newInstance. create() is the
 * static way to build the factory. newInstance() constructs the view model directly from
 * dependencies the caller already has.
 */
package com.elvotec.frakcio_accesos.ui.photos.viewer;

import com.elvotec.frakcio_accesos.data.repositories.PhotosRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ViewerViewModel_Factory implements Factory<ViewerViewModel> {
  private final Provider<CoroutineDispatcher> uiDispatcherProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<PhotosRepository> photosRepositoryProvider;

  public ViewerViewModel_Factory(Provider<CoroutineDispatcher> uiDispatcherProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PhotosRepository> photosRepositoryProvider) {
    this.uiDispatcherProvider = uiDispatcherProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.photosRepositoryProvider = photosRepositoryProvider;
  }

  @Override
  public ViewerViewModel get() {
    // Each call resolves all three providers again, so whether instances are reused depends on the
    // scope of each binding rather than on this factory.
    return newInstance(uiDispatcherProvider.get(), registrationRepositoryProvider.get(), photosRepositoryProvider.get());
  }

  public static ViewerViewModel_Factory create(
      Provider<CoroutineDispatcher> uiDispatcherProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PhotosRepository> photosRepositoryProvider) {
    return new ViewerViewModel_Factory(uiDispatcherProvider, registrationRepositoryProvider, photosRepositoryProvider);
  }

  public static ViewerViewModel newInstance(CoroutineDispatcher uiDispatcher,
      RegistrationRepository registrationRepository, PhotosRepository photosRepository) {
    return new ViewerViewModel(uiDispatcher, registrationRepository, photosRepository);
  }
}
