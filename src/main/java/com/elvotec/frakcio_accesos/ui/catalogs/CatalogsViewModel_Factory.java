/*
 * Builds CatalogsViewModel instances from three providers: a coroutine dispatcher, a
 * UserRepository and a CatalogsRepository. create wraps the providers in a factory. get reads one
 * value from each provider and passes them to newInstance, which calls the constructor directly.
 * The providers are only stored until get runs.
 */
package com.elvotec.frakcio_accesos.ui.catalogs;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CatalogsViewModel_Factory implements Factory<CatalogsViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  public CatalogsViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
  }

  @Override
  public CatalogsViewModel get() {
    // Every call asks each provider again and constructs a new view model. The arguments must keep
    // the constructor's order: dispatcher, user repository, catalogs repository.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get(), catalogsRepositoryProvider.get());
  }

  public static CatalogsViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    return new CatalogsViewModel_Factory(dispatcherProvider, userRepositoryProvider, catalogsRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers, for a caller that already holds all three
   * dependencies.
   */
  public static CatalogsViewModel newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository, CatalogsRepository catalogsRepository) {
    return new CatalogsViewModel(dispatcher, userRepository, catalogsRepository);
  }
}
