/*
 * Builds an InvitationsViewModel for Dagger from three providers: a coroutine dispatcher, a
 * UserRepository and an InvitationRepository. The constructor only stores the providers. Each
 * get() pulls one value from every provider and hands them, in that order, to newInstance, which
 * calls the view model's constructor. create() wraps providers into a factory, and newInstance
 * builds the view model from dependencies that are already resolved.
 */
package com.elvotec.frakcio_accesos.ui.invitations;

import com.elvotec.frakcio_accesos.data.repositories.InvitationRepository;
import com.elvotec.frakcio_accesos.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InvitationsViewModel_Factory implements Factory<InvitationsViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InvitationRepository> invitationsRepositoryProvider;

  public InvitationsViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InvitationRepository> invitationsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
  }

  @Override
  public InvitationsViewModel get() {
    // The providers are asked again on every call, so whether two view models share a repository
    // or dispatcher depends on how those providers are scoped, not on this factory.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get(), invitationsRepositoryProvider.get());
  }

  public static InvitationsViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InvitationRepository> invitationsRepositoryProvider) {
    return new InvitationsViewModel_Factory(dispatcherProvider, userRepositoryProvider, invitationsRepositoryProvider);
  }

  /**
   * The argument order must match InvitationsViewModel's constructor: dispatcher, then user
   * repository, then invitation repository.
   */
  public static InvitationsViewModel newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository, InvitationRepository invitationsRepository) {
    return new InvitationsViewModel(dispatcher, userRepository, invitationsRepository);
  }
}
