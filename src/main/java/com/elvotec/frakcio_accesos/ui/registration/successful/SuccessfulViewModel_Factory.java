/*
 * Builds SuccessfulViewModel instances for Dagger. The factory keeps a dispatcher provider, and
 * each get call asks that provider for a dispatcher and passes it to the view model constructor,
 * so every call returns a new view model.
 */
package com.elvotec.frakcio_accesos.ui.registration.successful;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SuccessfulViewModel_Factory implements Factory<SuccessfulViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SuccessfulViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SuccessfulViewModel get() {
    // The dispatcher is resolved on each call, not when the factory is built.
    return newInstance(dispatcherProvider.get());
  }

  public static SuccessfulViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SuccessfulViewModel_Factory(dispatcherProvider);
  }

  public static SuccessfulViewModel newInstance(CoroutineDispatcher dispatcher) {
    return new SuccessfulViewModel(dispatcher);
  }
}
