/*
 * Builds SplashViewModel instances from a coroutine dispatcher and a user repository. get reads
 * both providers and forwards the values to newInstance, which calls the constructor with the
 * dispatcher first.
 */
package com.elvotec.frakcio_accesos.ui.splash;

import com.elvotec.frakcio_accesos.data.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SplashViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Each call reads both providers again and constructs a new SplashViewModel.
  @Override
  public SplashViewModel get() {
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(dispatcherProvider, userRepositoryProvider);
  }

  // Calls the constructor directly, without providers, for callers that already hold both
  // dependencies.
  public static SplashViewModel newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository) {
    return new SplashViewModel(dispatcher, userRepository);
  }
}
