/*
 * Builds IPCameraViewModel instances for Dagger from two providers, one for a CoroutineDispatcher
 * and one for a CatalogsRepository. get() reads both providers on every call and passes the values
 * to newInstance, which calls the constructor. No instance is cached here, so any sharing comes
 * from the providers' scoping.
 */
package com.elvotec.frakcio_accesos.ui.photos.ip_camera;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IPCameraViewModel_Factory implements Factory<IPCameraViewModel> {
  private final Provider<CoroutineDispatcher> uiDispatcherProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  public IPCameraViewModel_Factory(Provider<CoroutineDispatcher> uiDispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    this.uiDispatcherProvider = uiDispatcherProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
  }

  /**
   * Arguments go in the constructor's order, dispatcher first and then the repository.
   */
  @Override
  public IPCameraViewModel get() {
    return newInstance(uiDispatcherProvider.get(), catalogsRepositoryProvider.get());
  }

  public static IPCameraViewModel_Factory create(
      Provider<CoroutineDispatcher> uiDispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    return new IPCameraViewModel_Factory(uiDispatcherProvider, catalogsRepositoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without going through the
   * providers; get() routes through here.
   */
  public static IPCameraViewModel newInstance(CoroutineDispatcher uiDispatcher,
      CatalogsRepository catalogsRepository) {
    return new IPCameraViewModel(uiDispatcher, catalogsRepository);
  }
}
