/*
 * Builds PersonalViewModel instances for Dagger from seven dependencies: a coroutine dispatcher
 * plus the catalogs, invitation, registration, notifications, photos and guests repositories. The
 * factory keeps one Provider for each. On every get() it pulls a fresh value from each provider
 * and forwards all seven, in constructor order, to newInstance, which calls the PersonalViewModel
 * constructor. create() is the static entry for wiring the factory, and newInstance can be called
 * on its own when the dependencies already exist. Whether two ViewModels receive the same
 * repository object depends on the scope behind each Provider, not on this class.
 */
package com.elvotec.frakcio_accesos.ui.registration.personal;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository;
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository;
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository;
import com.elvotec.frakcio_accesos.data.repositories.PhotosRepository;
import com.elvotec.frakcio_accesos.data.repositories.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PersonalViewModel_Factory implements Factory<PersonalViewModel> {
  /**
   * Holding Providers defers resolution to each get(), so building the factory does not build any
   * repository.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<NotificationsRepository> notificationRepositoryProvider;

  private final Provider<PhotosRepository> photosRepositoryProvider;

  private final Provider<GuestsRepository> guestsRepositoryProvider;

  public PersonalViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<NotificationsRepository> notificationRepositoryProvider,
      Provider<PhotosRepository> photosRepositoryProvider,
      Provider<GuestsRepository> guestsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.photosRepositoryProvider = photosRepositoryProvider;
    this.guestsRepositoryProvider = guestsRepositoryProvider;
  }

  @Override
  public PersonalViewModel get() {
    // The seven arguments must stay in constructor order. Each has a different type, so a swap
    // fails to compile rather than wiring the wrong repository.
    return newInstance(dispatcherProvider.get(), catalogsRepositoryProvider.get(), invitationRepositoryProvider.get(), registrationRepositoryProvider.get(), notificationRepositoryProvider.get(), photosRepositoryProvider.get(), guestsRepositoryProvider.get());
  }

  public static PersonalViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<NotificationsRepository> notificationRepositoryProvider,
      Provider<PhotosRepository> photosRepositoryProvider,
      Provider<GuestsRepository> guestsRepositoryProvider) {
    // Accepts the providers without checking them. A null provider fails only when get() later
    // calls it.
    return new PersonalViewModel_Factory(dispatcherProvider, catalogsRepositoryProvider, invitationRepositoryProvider, registrationRepositoryProvider, notificationRepositoryProvider, photosRepositoryProvider, guestsRepositoryProvider);
  }

  public static PersonalViewModel newInstance(CoroutineDispatcher dispatcher,
      CatalogsRepository catalogsRepository, InvitationRepository invitationRepository,
      RegistrationRepository registrationRepository,
      NotificationsRepository notificationRepository, PhotosRepository photosRepository,
      GuestsRepository guestsRepository) {
    // Builds the ViewModel directly from concrete dependencies, skipping all providers.
    return new PersonalViewModel(dispatcher, catalogsRepository, invitationRepository, registrationRepository, notificationRepository, photosRepository, guestsRepository);
  }
}
