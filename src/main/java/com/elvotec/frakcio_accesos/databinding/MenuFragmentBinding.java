/*
 * Binds the view tree of R.layout.menu_fragment, whose root ConstraintLayout and six required
 * children are exposed as final fields. Control runs from either inflate overload into bind, which
 * resolves every child by id and then calls the private constructor. The child set mirrors the
 * menu activity layout, except that the fragment host here has the id menuNavHostFragment2. No
 * state is kept beyond the view references themselves.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class MenuFragmentBinding implements ViewBinding {
  /**
   * bind fills this by casting the passed view, so that view must really be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final FragmentContainerView menuNavHostFragment2;

  @NonNull
  public final NavigationView navigationView;

  private MenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull DrawerLayout drawerLayout, @NonNull MaterialToolbar materialToolbar,
      @NonNull FragmentContainerView menuNavHostFragment2, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.materialToolbar = materialToolbar;
    this.menuNavHostFragment2 = menuNavHostFragment2;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent, so the caller has to add the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root. If
    // attachToParent is true, addView attaches it afterwards. A null parent in that case would
    // fail at addView.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labelled block used as an early exit: the first null lookup breaks out with id still
    // naming that view, and the code after the block turns it into an exception.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      // The fragment container is looked up by menuNavHostFragment2, not menuNavHostFragment, so
      // this binding only accepts a layout that uses that id.
      id = R.id.menuNavHostFragment2;
      FragmentContainerView menuNavHostFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (menuNavHostFragment2 == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field of the new binding is null.
      return new MenuFragmentBinding((ConstraintLayout) rootView, appBarLayout, bottomNavigationView,
          drawerLayout, materialToolbar, menuNavHostFragment2, navigationView);
    }
    // The id is converted to its resource name so the message reads as a name, such as one ending
    // in id/navigationView, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
