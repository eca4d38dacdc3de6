/*
 * Creates ResidentsViewModel instances for Dagger from two providers: a coroutine dispatcher and a
 * catalogs repository. The constructor and create only store the providers. Nothing is resolved
 * until get, which pulls a value from each provider and hands both to newInstance, so each get
 * call builds a new view model.
 */
package com.elvotec.frakcio_accesos.ui.residents;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResidentsViewModel_Factory implements Factory<ResidentsViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  public ResidentsViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
  }

  @Override
  public ResidentsViewModel get() {
    // Values are requested in constructor-parameter order, dispatcher first, and are taken fresh
    // on every call rather than cached here.
    return newInstance(dispatcherProvider.get(), catalogsRepositoryProvider.get());
  }

  public static ResidentsViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    return new ResidentsViewModel_Factory(dispatcherProvider, catalogsRepositoryProvider);
  }

  public static ResidentsViewModel newInstance(CoroutineDispatcher dispatcher,
      CatalogsRepository catalogsRepository) {
    return new ResidentsViewModel(dispatcher, catalogsRepository);
  }
}
