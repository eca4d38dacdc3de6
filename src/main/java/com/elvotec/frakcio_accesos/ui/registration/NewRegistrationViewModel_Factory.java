/*
 * Builds NewRegistrationViewModel instances for Dagger from six dependencies: a coroutine
 * dispatcher and the invitation, registration, notifications, guests and vehicles repositories.
 * The factory holds one Provider per dependency. Each get() asks every provider for a value at
 * call time and hands the six values, in constructor order, to newInstance, which calls the
 * ViewModel constructor. create() is the static way to wire the factory. newInstance can also be
 * called directly when the dependencies are already in hand. Whether repeated get() calls share
 * repository objects depends on how each Provider is scoped, not on this class.
 */
package com.elvotec.frakcio_accesos.ui.registration;

import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository;
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository;
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository;
import com.elvotec.frakcio_accesos.data.repositories.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NewRegistrationViewModel_Factory implements Factory<NewRegistrationViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved again on every get()
   * rather than once when the factory is built.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<GuestsRepository> guestsRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public NewRegistrationViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.guestsRepositoryProvider = guestsRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public NewRegistrationViewModel get() {
    // Argument order must follow the ViewModel constructor. All six parameter types differ, so a
    // mismatch fails to compile instead of silently swapping two dependencies.
    return newInstance(dispatcherProvider.get(), invitationRepositoryProvider.get(), registrationRepositoryProvider.get(), notificationsRepositoryProvider.get(), guestsRepositoryProvider.get(), vehiclesRepositoryProvider.get());
  }

  public static NewRegistrationViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    // Does no null checks. A null provider only shows up as a NullPointerException on the first
    // get().
    return new NewRegistrationViewModel_Factory(dispatcherProvider, invitationRepositoryProvider, registrationRepositoryProvider, notificationsRepositoryProvider, guestsRepositoryProvider, vehiclesRepositoryProvider);
  }

  public static NewRegistrationViewModel newInstance(CoroutineDispatcher dispatcher,
      InvitationRepository invitationRepository,
      RegistrationRepository registrationRepository,
      NotificationsRepository notificationsRepository, GuestsRepository guestsRepository,
      VehiclesRepository vehiclesRepository) {
    // Bypasses the providers entirely, so callers that already hold the six dependencies can build
    // the ViewModel without a factory instance.
    return new NewRegistrationViewModel(dispatcher, invitationRepository, registrationRepository, notificationsRepository, guestsRepository, vehiclesRepository);
  }
}
