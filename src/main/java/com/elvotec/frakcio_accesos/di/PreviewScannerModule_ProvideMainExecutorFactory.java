/*
 * Supplies a plain Executor by passing a Context to PreviewScannerModule.provideMainExecutor.
 * get() resolves the context on each call. The static helper then delegates to the module and
 * throws if the module returns null.
 */
package com.elvotec.frakcio_accesos.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PreviewScannerModule_ProvideMainExecutorFactory implements Factory<Executor> {
  private final PreviewScannerModule module;

  private final Provider<Context> contextProvider;

  public PreviewScannerModule_ProvideMainExecutorFactory(PreviewScannerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Executor get() {
    // The Context comes from the injected provider, so the executor is built from whichever
    // Context binding the graph supplies at call time.
    return provideMainExecutor(module, contextProvider.get());
  }

  public static PreviewScannerModule_ProvideMainExecutorFactory create(PreviewScannerModule module,
      Provider<Context> contextProvider) {
    return new PreviewScannerModule_ProvideMainExecutorFactory(module, contextProvider);
  }

  public static Executor provideMainExecutor(PreviewScannerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainExecutor(context));
  }
}
