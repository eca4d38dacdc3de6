/*
 * Builds VisitDataViewModel instances for Dagger from a coroutine dispatcher and four
 * repositories. The constructor just stores one Provider per dependency. get resolves every
 * provider on each call and passes the values to newInstance, so each call constructs a new view
 * model. Whether the dependencies are shared is left to each provider's own scoping.
 */
package com.elvotec.frakcio_accesos.ui.registration.visit;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository;
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VisitDataViewModel_Factory implements Factory<VisitDataViewModel> {
  /**
   * The factory itself keeps no view model; these providers stay unresolved until get runs.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public VisitDataViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public VisitDataViewModel get() {
    // Providers are read in constructor-parameter order, and their results are passed to the view
    // model without any null check here.
    return newInstance(dispatcherProvider.get(), catalogsRepositoryProvider.get(), registrationRepositoryProvider.get(), invitationRepositoryProvider.get(), notificationsRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same five providers in the same order.
   */
  public static VisitDataViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new VisitDataViewModel_Factory(dispatcherProvider, catalogsRepositoryProvider, registrationRepositoryProvider, invitationRepositoryProvider, notificationsRepositoryProvider);
  }

  /**
   * The parameter order must match VisitDataViewModel's constructor. All five types differ, so a
   * swap is caught at compile time.
   */
  public static VisitDataViewModel newInstance(CoroutineDispatcher dispatcher,
      CatalogsRepository catalogsRepository, RegistrationRepository registrationRepository,
      InvitationRepository invitationRepository, NotificationsRepository notificationsRepository) {
    return new VisitDataViewModel(dispatcher, catalogsRepository, registrationRepository, invitationRepository, notificationsRepository);
  }
}
