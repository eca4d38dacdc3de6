/*
 * Builds PreviewQRScannerViewModel instances from a coroutine dispatcher and the user and catalogs
 * repositories. The factory holds one provider per constructor argument. get pulls a value from
 * each provider and hands them to newInstance, which calls the view model constructor in the same
 * argument order.
 */
package com.elvotec.frakcio_accesos.ui.scanner.preview;

import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository;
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
public final class PreviewQRScannerViewModel_Factory implements Factory<PreviewQRScannerViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  public PreviewQRScannerViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
  }

  // Pulls fresh values from all three providers on each call, so every call yields a new view
  // model.
  @Override
  public PreviewQRScannerViewModel get() {
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get(), catalogsRepositoryProvider.get());
  }

  // Wraps the providers without calling them; no dependency is resolved until get runs.
  public static PreviewQRScannerViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    return new PreviewQRScannerViewModel_Factory(dispatcherProvider, userRepositoryProvider, catalogsRepositoryProvider);
  }

  // Usable without providers when the caller already holds all three dependencies.
  public static PreviewQRScannerViewModel newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository, CatalogsRepository catalogsRepository) {
    return new PreviewQRScannerViewModel(dispatcher, userRepository, catalogsRepository);
  }
}
