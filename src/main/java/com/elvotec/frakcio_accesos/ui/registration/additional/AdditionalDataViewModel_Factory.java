/*
 * Builds AdditionalDataViewModel instances for Dagger from five dependencies: a coroutine
 * dispatcher and the catalogs, registration, invitation and notifications repositories. Each
 * dependency is held as a Provider. get() resolves all five at call time and passes them, in
 * constructor order, to newInstance, which invokes the ViewModel constructor. create() wires a
 * factory from providers, while newInstance serves callers that already hold concrete
 * dependencies. Sharing of repository objects across get() calls is decided by each provider's
 * scope, not here.
 */
package com.elvotec.frakcio_accesos.ui.registration.additional;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository;
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AdditionalDataViewModel_Factory implements Factory<AdditionalDataViewModel> {
  /**
   * Kept as a Provider so the dispatcher is fetched on each get() instead of being fixed when the
   * factory is constructed.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<NotificationsRepository> notificationRepositoryProvider;

  public AdditionalDataViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<NotificationsRepository> notificationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public AdditionalDataViewModel get() {
    // The order must match the AdditionalDataViewModel constructor. The five types are distinct,
    // so a reordering is caught at compile time.
    return newInstance(dispatcherProvider.get(), catalogsRepositoryProvider.get(), registrationRepositoryProvider.get(), invitationRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static AdditionalDataViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<NotificationsRepository> notificationRepositoryProvider) {
    // Stores the providers as given. A null one fails only later, with a NullPointerException
    // inside get().
    return new AdditionalDataViewModel_Factory(dispatcherProvider, catalogsRepositoryProvider, registrationRepositoryProvider, invitationRepositoryProvider, notificationRepositoryProvider);
  }

  public static AdditionalDataViewModel newInstance(CoroutineDispatcher dispatcher,
      CatalogsRepository catalogsRepository, RegistrationRepository registrationRepository,
      InvitationRepository invitationRepository,
      NotificationsRepository notificationRepository) {
    return new AdditionalDataViewModel(dispatcher, catalogsRepository, registrationRepository, invitationRepository, notificationRepository);
  }
}
