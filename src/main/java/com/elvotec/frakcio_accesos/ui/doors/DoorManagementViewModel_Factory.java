/*
 * Builds DoorManagementViewModel instances from three providers: a coroutine dispatcher, a
 * CatalogsRepository and a DoorsRepository. create wraps the providers in a factory. get takes one
 * value from each provider and hands them to newInstance, which calls the constructor directly.
 * The providers are held unchanged and consulted only when get runs.
 */
package com.elvotec.frakcio_accesos.ui.doors;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.DoorsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DoorManagementViewModel_Factory implements Factory<DoorManagementViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  private final Provider<DoorsRepository> doorRepositoryProvider;

  public DoorManagementViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<DoorsRepository> doorRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
    this.doorRepositoryProvider = doorRepositoryProvider;
  }

  @Override
  public DoorManagementViewModel get() {
    // Each call queries every provider again and creates a new view model. The arguments must
    // follow the constructor's order: dispatcher, catalogs repository, doors repository.
    return newInstance(dispatcherProvider.get(), catalogsRepositoryProvider.get(), doorRepositoryProvider.get());
  }

  public static DoorManagementViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<DoorsRepository> doorRepositoryProvider) {
    return new DoorManagementViewModel_Factory(dispatcherProvider, catalogsRepositoryProvider, doorRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds the dispatcher and both
   * repositories.
   */
  public static DoorManagementViewModel newInstance(CoroutineDispatcher dispatcher,
      CatalogsRepository catalogsRepository, DoorsRepository doorRepository) {
    return new DoorManagementViewModel(dispatcher, catalogsRepository, doorRepository);
  }
}
