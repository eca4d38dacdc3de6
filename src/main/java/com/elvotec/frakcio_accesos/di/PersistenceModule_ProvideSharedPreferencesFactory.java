/*
 * Supplies SharedPreferences by passing a file name String and an application Context to
 * PersistenceModule.provideSharedPreferences. get() resolves the name before the context, and the
 * static helper delegates to the module and throws if the module returns null. The argument order
 * here is name first and context second, the reverse of the database factory's order.
 */
package com.elvotec.frakcio_accesos.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersistenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PersistenceModule module;

  private final Provider<String> fileNameProvider;

  private final Provider<Context> applicationContextProvider;

  public PersistenceModule_ProvideSharedPreferencesFactory(PersistenceModule module,
      Provider<String> fileNameProvider, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.fileNameProvider = fileNameProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Both providers are resolved on every call and the module is asked again each time, because
    // this class caches nothing.
    return provideSharedPreferences(module, fileNameProvider.get(), applicationContextProvider.get());
  }

  public static PersistenceModule_ProvideSharedPreferencesFactory create(PersistenceModule module,
      Provider<String> fileNameProvider, Provider<Context> applicationContextProvider) {
    return new PersistenceModule_ProvideSharedPreferencesFactory(module, fileNameProvider, applicationContextProvider);
  }

  public static SharedPreferences provideSharedPreferences(PersistenceModule instance,
      String fileName, Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(fileName, applicationContext));
  }
}
