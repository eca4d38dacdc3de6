/*
 * Builds SendNotificationsViewModel instances for Dagger from four providers, one for each
 * constructor argument. The providers are stored unchanged by the constructor, and nothing else is
 * cached between calls. Each get() call pulls a value from every provider and passes the four
 * values to newInstance, which calls the view model constructor. Whether the dispatcher or a
 * repository is shared between view models is therefore decided by how the providers are scoped,
 * not by this class.
 */
package com.elvotec.frakcio_accesos.ui.notifications.send;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository;
import com.elvotec.frakcio_accesos.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendNotificationsViewModel_Factory implements Factory<SendNotificationsViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SendNotificationsViewModel_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * Returns a new view model on every call. The provider values must be passed in the
   * constructor's order: dispatcher, catalogs, user, notifications. A reordering that still
   * type-checks cannot happen here, because the three repositories have different types.
   */
  @Override
  public SendNotificationsViewModel get() {
    return newInstance(dispatcherProvider.get(), catalogsRepositoryProvider.get(), userRepositoryProvider.get(), notificationsRepositoryProvider.get());
  }

  /**
   * Static entry point with the same arguments as the constructor, so component code can obtain
   * the factory without calling new.
   */
  public static SendNotificationsViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SendNotificationsViewModel_Factory(dispatcherProvider, catalogsRepositoryProvider, userRepositoryProvider, notificationsRepositoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers; get()
   * goes through this method.
   */
  public static SendNotificationsViewModel newInstance(CoroutineDispatcher dispatcher,
      CatalogsRepository catalogsRepository, UserRepository userRepository,
      NotificationsRepository notificationsRepository) {
    return new SendNotificationsViewModel(dispatcher, catalogsRepository, userRepository, notificationsRepository);
  }
}
