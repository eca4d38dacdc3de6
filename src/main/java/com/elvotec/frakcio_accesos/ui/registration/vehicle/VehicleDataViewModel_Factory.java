/*
 * Builds VehicleDataViewModel instances for Dagger from seven dependencies: a coroutine dispatcher
 * and six repositories. The constructor only stores one Provider per dependency, and nothing is
 * resolved until get. Each get call pulls a value from every provider and hands them to
 * newInstance, so every call constructs a new view model. create is a static shorthand for the
 * constructor, and newInstance can also be called directly with values that are already resolved.
 */
package com.elvotec.frakcio_accesos.ui.registration.vehicle;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository;
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository;
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository;
import com.elvotec.frakcio_accesos.data.repositories.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VehicleDataViewModel_Factory implements Factory<VehicleDataViewModel> {
  /**
   * Provider fields stay unresolved until get runs. Whether the dispatcher or a repository is
   * shared across view models therefore depends on how each provider is scoped, not on this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<NotificationsRepository> notificationRepositoryProvider;

  private final Provider<GuestsRepository> guestsRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public VehicleDataViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<NotificationsRepository> notificationRepositoryProvider,
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.guestsRepositoryProvider = guestsRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public VehicleDataViewModel get() {
    // Each provider is queried once per call, in constructor-parameter order. The results are
    // passed on with no null check here, so a provider that returns null hands that null straight
    // to the view model.
    return newInstance(dispatcherProvider.get(), catalogsRepositoryProvider.get(), registrationRepositoryProvider.get(), invitationRepositoryProvider.get(), notificationRepositoryProvider.get(), guestsRepositoryProvider.get(), vehiclesRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor; it takes the same seven providers in the same order.
   */
  public static VehicleDataViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<NotificationsRepository> notificationRepositoryProvider,
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new VehicleDataViewModel_Factory(dispatcherProvider, catalogsRepositoryProvider, registrationRepositoryProvider, invitationRepositoryProvider, notificationRepositoryProvider, guestsRepositoryProvider, vehiclesRepositoryProvider);
  }

  /**
   * The argument order must match VehicleDataViewModel's constructor. All seven parameter types
   * differ, so a reordering shows up as a compile error rather than a silent miswiring.
   */
  public static VehicleDataViewModel newInstance(CoroutineDispatcher dispatcher,
      CatalogsRepository catalogsRepository, RegistrationRepository registrationRepository,
      InvitationRepository invitationRepository, NotificationsRepository notificationRepository,
      GuestsRepository guestsRepository, VehiclesRepository vehiclesRepository) {
    return new VehicleDataViewModel(dispatcher, catalogsRepository, registrationRepository, invitationRepository, notificationRepository, guestsRepository, vehiclesRepository);
  }
}
