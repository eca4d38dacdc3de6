/*
 * Registers InvitationsViewModel with Hilt's view model lookup under its fully qualified class
 * name. KeyModule adds that name to a set of strings, and BindsModule maps the same name to the
 * injected view model. The two strings are identical, so renaming or moving the class means
 * updating both.
 */
package com.elvotec.frakcio_accesos.ui.invitations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvitationsViewModel_HiltModules {
  private InvitationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvotec.frakcio_accesos.ui.invitations.InvitationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.elvotec.frakcio_accesos.ui.invitations.InvitationsViewModel"
    )
    public abstract ViewModel binds(InvitationsViewModel vm);
  }
}
