/*
 * Builds PreviewViewModel instances for Dagger. The three providers are stored when the factory is
 * constructed. Each get() asks every provider for a value and passes the three values to the view
 * model constructor through newInstance. create() is the static entry point for wiring up the
 * factory. newInstance() lets a caller that already holds the dispatcher and both repositories
 * skip the providers entirely.
 */
package com.elvotec.frakcio_accesos.ui.photos.preview;

import com.elvotec.frakcio_accesos.data.repositories.PhotosRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<CoroutineDispatcher> uiDispatcherProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<PhotosRepository> photosRepositoryProvider;

  public PreviewViewModel_Factory(Provider<CoroutineDispatcher> uiDispatcherProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PhotosRepository> photosRepositoryProvider) {
    this.uiDispatcherProvider = uiDispatcherProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.photosRepositoryProvider = photosRepositoryProvider;
  }

  @Override
  public PreviewViewModel get() {
    // The providers are queried on every call, so whether the dispatcher and repositories are
    // shared between view models depends on their own scoping, not on this factory.
    return newInstance(uiDispatcherProvider.get(), registrationRepositoryProvider.get(), photosRepositoryProvider.get());
  }

  public static PreviewViewModel_Factory create(
      Provider<CoroutineDispatcher> uiDispatcherProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PhotosRepository> photosRepositoryProvider) {
    return new PreviewViewModel_Factory(uiDispatcherProvider, registrationRepositoryProvider, photosRepositoryProvider);
  }

  public static PreviewViewModel newInstance(CoroutineDispatcher uiDispatcher,
      RegistrationRepository registrationRepository, PhotosRepository photosRepository) {
    return new PreviewViewModel(uiDispatcher, registrationRepository, photosRepository);
  }
}
