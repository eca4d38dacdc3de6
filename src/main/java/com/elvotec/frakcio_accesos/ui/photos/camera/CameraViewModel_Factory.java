/*
 * Builds CameraViewModel instances for Dagger from one CoroutineDispatcher provider. get() reads
 * the provider on each call and passes the dispatcher to newInstance, which calls the constructor.
 */
package com.elvotec.frakcio_accesos.ui.photos.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<CoroutineDispatcher> uiDispatcherProvider;

  public CameraViewModel_Factory(Provider<CoroutineDispatcher> uiDispatcherProvider) {
    this.uiDispatcherProvider = uiDispatcherProvider;
  }

  /**
   * Every call builds a new view model; only the provider's scoping decides whether the dispatcher
   * is shared.
   */
  @Override
  public CameraViewModel get() {
    return newInstance(uiDispatcherProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<CoroutineDispatcher> uiDispatcherProvider) {
    return new CameraViewModel_Factory(uiDispatcherProvider);
  }

  /**
   * Builds the view model from a dispatcher that is already resolved, bypassing the provider.
   */
  public static CameraViewModel newInstance(CoroutineDispatcher uiDispatcher) {
    return new CameraViewModel(uiDispatcher);
  }
}
