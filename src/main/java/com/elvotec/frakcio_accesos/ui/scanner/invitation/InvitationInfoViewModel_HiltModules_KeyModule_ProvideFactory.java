/*
 * Provides KeyModule's class-name string to Dagger as a Factory. A single instance is made lazily
 * by the holder class the first time create is called. get delegates to the static provide, which
 * checks the returned key is not null.
 */
package com.elvotec.frakcio_accesos.ui.scanner.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvitationInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvitationInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this nested class only when INSTANCE is first read, giving lazy,
     * once-only construction without explicit locking.
     */
    private static final InvitationInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
