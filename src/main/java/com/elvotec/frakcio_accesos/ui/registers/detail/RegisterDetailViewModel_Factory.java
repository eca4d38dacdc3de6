/*
 * Supplies RegisterDetailViewModel instances to Dagger. It holds four providers: a coroutine
 * dispatcher, the catalogs repository, the register detail repository and the registration
 * repository. Each get() resolves all four and passes them, in constructor order, to newInstance.
 * create() is the static way to wire up the factory. newInstance() lets a caller that already has
 * the four dependencies build the view model without providers.
 */
package com.elvotec.frakcio_accesos.ui.registers.detail;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegisterDetailRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegisterDetailViewModel_Factory implements Factory<RegisterDetailViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  private final Provider<RegisterDetailRepository> registerDetailRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public RegisterDetailViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<RegisterDetailRepository> registerDetailRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
    this.registerDetailRepositoryProvider = registerDetailRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public RegisterDetailViewModel get() {
    // The argument order must match the RegisterDetailViewModel constructor exactly: dispatcher,
    // catalogs, register detail, then registration. Several of these parameters are repositories,
    // so the order is what keeps each value going to the right parameter. Every provider is
    // queried on each call, so any reuse of instances comes from the scoping of each binding.
    return newInstance(dispatcherProvider.get(), catalogsRepositoryProvider.get(), registerDetailRepositoryProvider.get(), registrationRepositoryProvider.get());
  }

  public static RegisterDetailViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<RegisterDetailRepository> registerDetailRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new RegisterDetailViewModel_Factory(dispatcherProvider, catalogsRepositoryProvider, registerDetailRepositoryProvider, registrationRepositoryProvider);
  }

  public static RegisterDetailViewModel newInstance(CoroutineDispatcher dispatcher,
      CatalogsRepository catalogsRepository, RegisterDetailRepository registerDetailRepository,
      RegistrationRepository registrationRepository) {
    return new RegisterDetailViewModel(dispatcher, catalogsRepository, registerDetailRepository, registrationRepository);
  }
}
