/*
 * Produces a MenuViewModel for Dagger from two stored providers, a coroutine dispatcher and a
 * UserRepository. Each get() resolves both providers and forwards the results to newInstance,
 * which calls the view model's constructor. create() builds the factory from providers, and
 * newInstance builds the view model directly from resolved dependencies.
 */
package com.elvotec.frakcio_accesos.ui.menu;

import com.elvotec.frakcio_accesos.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MenuViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // Nothing is cached here: each call asks both providers again and returns a new MenuViewModel.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MenuViewModel_Factory(dispatcherProvider, userRepositoryProvider);
  }

  public static MenuViewModel newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository) {
    // Arguments follow the constructor's order, dispatcher then repository.
    return new MenuViewModel(dispatcher, userRepository);
  }
}
