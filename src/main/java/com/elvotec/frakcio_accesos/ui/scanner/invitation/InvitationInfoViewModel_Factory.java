/*
 * Creates InvitationInfoViewModel instances for Dagger from four providers: a coroutine dispatcher
 * plus invitation, catalogs and guests repositories. Construction through the constructor or
 * create only records the providers. Each get call resolves all four and passes them to
 * newInstance, producing a new view model every time.
 */
package com.elvotec.frakcio_accesos.ui.scanner.invitation;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.GuestsRepository;
import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InvitationInfoViewModel_Factory implements Factory<InvitationInfoViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  private final Provider<GuestsRepository> guestsRepositoryProvider;

  public InvitationInfoViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<GuestsRepository> guestsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
    this.guestsRepositoryProvider = guestsRepositoryProvider;
  }

  @Override
  public InvitationInfoViewModel get() {
    // Providers are asked in constructor-parameter order: dispatcher, invitation, catalogs,
    // guests. Because the values are not stored, a provider that returns new objects gives each
    // view model its own dependencies.
    return newInstance(dispatcherProvider.get(), invitationRepositoryProvider.get(), catalogsRepositoryProvider.get(), guestsRepositoryProvider.get());
  }

  public static InvitationInfoViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<GuestsRepository> guestsRepositoryProvider) {
    // Equivalent to calling the constructor; the argument order here is the order get later
    // resolves the dependencies in.
    return new InvitationInfoViewModel_Factory(dispatcherProvider, invitationRepositoryProvider, catalogsRepositoryProvider, guestsRepositoryProvider);
  }

  public static InvitationInfoViewModel newInstance(CoroutineDispatcher dispatcher,
      InvitationRepository invitationRepository, CatalogsRepository catalogsRepository,
      GuestsRepository guestsRepository) {
    // Usable without providers when the caller already has all four dependencies; parameters must
    // be passed in the same order as the InvitationInfoViewModel constructor.
    return new InvitationInfoViewModel(dispatcher, invitationRepository, catalogsRepository, guestsRepository);
  }
}
