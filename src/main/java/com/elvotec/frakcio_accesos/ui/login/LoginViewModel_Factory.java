/*
 * Creates a LoginViewModel for Dagger from two stored providers, a UI coroutine dispatcher and a
 * UserRepository. get() resolves both and passes them to newInstance, which calls the view model's
 * constructor. create() wraps providers into a new factory, and newInstance serves callers that
 * already hold the dependencies.
 */
package com.elvotec.frakcio_accesos.ui.login;

import com.elvotec.frakcio_accesos.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<CoroutineDispatcher> uiDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(Provider<CoroutineDispatcher> uiDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.uiDispatcherProvider = uiDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are queried on each call, so every get() yields a new LoginViewModel whose
    // dependencies follow the providers' own scoping.
    return newInstance(uiDispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<CoroutineDispatcher> uiDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(uiDispatcherProvider, userRepositoryProvider);
  }

  public static LoginViewModel newInstance(CoroutineDispatcher uiDispatcher,
      UserRepository userRepository) {
    // Arguments go in constructor order: dispatcher first, repository second.
    return new LoginViewModel(uiDispatcher, userRepository);
  }
}
