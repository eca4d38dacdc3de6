/*
 * Supplies the Room AppDataBase by giving a Context and a String name to
 * PersistenceModule.provideDatabase. get() resolves the context first and the name second. The
 * static helper then delegates to the module and throws if the module returns null.
 */
package com.elvotec.frakcio_accesos.di;

import android.content.Context;
import com.elvotec.frakcio_accesos.framework.room.AppDataBase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersistenceModule_ProvideDatabaseFactory implements Factory<AppDataBase> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  public PersistenceModule_ProvideDatabaseFactory(PersistenceModule module,
      Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public AppDataBase get() {
    // No database is kept here, and each call runs the module method again, so a single shared
    // instance depends on scoping outside this class.
    return provideDatabase(module, contextProvider.get(), nameProvider.get());
  }

  public static PersistenceModule_ProvideDatabaseFactory create(PersistenceModule module,
      Provider<Context> contextProvider, Provider<String> nameProvider) {
    return new PersistenceModule_ProvideDatabaseFactory(module, contextProvider, nameProvider);
  }

  public static AppDataBase provideDatabase(PersistenceModule instance, Context context,
      String name) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context, name));
  }
}
