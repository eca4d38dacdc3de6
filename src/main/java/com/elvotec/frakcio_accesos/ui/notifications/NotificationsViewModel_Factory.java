/*
 * Builds a NotificationsViewModel for Dagger from three providers: a coroutine dispatcher, a
 * UserRepository and a NotificationsRepository. The constructor only keeps the providers. Every
 * get() resolves all three and passes them, in that order, to newInstance, which calls the view
 * model's constructor. create() wraps providers into a factory, and newInstance builds the view
 * model from dependencies a caller already holds.
 */
package com.elvotec.frakcio_accesos.ui.notifications;

import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository;
import com.elvotec.frakcio_accesos.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationsViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // All three providers are asked on every call, so each get() returns a new view model, and
    // whether its repositories are shared depends on the providers' scoping.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsViewModel_Factory(dispatcherProvider, userRepositoryProvider, notificationsRepositoryProvider);
  }

  public static NotificationsViewModel newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository, NotificationsRepository notificationsRepository) {
    // The order here must match NotificationsViewModel's constructor: dispatcher, user repository,
    // notifications repository.
    return new NotificationsViewModel(dispatcher, userRepository, notificationsRepository);
  }
}
