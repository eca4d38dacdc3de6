/*
 * Produces RegisterViewModel instances for Dagger. It takes providers for a coroutine dispatcher,
 * the register repository and the catalogs repository. get() resolves each provider and forwards
 * the three values through newInstance to the view model constructor. create() is the static way
 * to obtain a factory. newInstance() builds the view model directly from dependencies the caller
 * already holds.
 */
package com.elvotec.frakcio_accesos.ui.registers;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RegisterRepository> registerRepositoryProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  public RegisterViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The providers are resolved anew on each call, so any sharing of the dispatcher or the
    // repositories comes from their own bindings.
    return newInstance(dispatcherProvider.get(), registerRepositoryProvider.get(), catalogsRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    return new RegisterViewModel_Factory(dispatcherProvider, registerRepositoryProvider, catalogsRepositoryProvider);
  }

  public static RegisterViewModel newInstance(CoroutineDispatcher dispatcher,
      RegisterRepository registerRepository, CatalogsRepository catalogsRepository) {
    return new RegisterViewModel(dispatcher, registerRepository, catalogsRepository);
  }
}
