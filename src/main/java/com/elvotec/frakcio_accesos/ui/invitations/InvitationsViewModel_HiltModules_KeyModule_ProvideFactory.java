/*
 * Wraps KeyModule.provide() as a Dagger Factory of String backed by one shared, stateless
 * instance. get() and the static provide() both return the view model's class-name key after a
 * non-null check.
 */
package com.elvotec.frakcio_accesos.ui.invitations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvitationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvitationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes the single instance be created only when create() first reads it,
   * relying on Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final InvitationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
