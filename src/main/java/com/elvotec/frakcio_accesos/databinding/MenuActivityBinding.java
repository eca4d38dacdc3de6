/*
 * Wraps the view tree inflated from R.layout.menu_activity and exposes its root ConstraintLayout
 * and six required child views as final fields. Both inflate overloads end in bind, and bind is
 * the only place an instance is built, because the constructor is private. bind looks up each
 * child by id and fails fast on the first one it cannot find. An instance holds view references
 * only, so its fields stay usable for as long as that view tree does.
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

public final class MenuActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to ConstraintLayout, so the layout's
   * top element has to be of that type.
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
  public final FragmentContainerView menuNavHostFragment;

  @NonNull
  public final NavigationView navigationView;

  private MenuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull DrawerLayout drawerLayout, @NonNull MaterialToolbar materialToolbar,
      @NonNull FragmentContainerView menuNavHostFragment, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.materialToolbar = materialToolbar;
    this.menuNavHostFragment = menuNavHostFragment;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // instead of the inflated root, and bind would then search the wrong view. Passing parent
    // still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break carries the id that failed. The order
    // of checks decides which name is reported: with both the toolbar and the navigation view
    // absent, the message names materialToolbar.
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

      id = R.id.menuNavHostFragment;
      FragmentContainerView menuNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (menuNavHostFragment == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MenuActivityBinding((ConstraintLayout) rootView, appBarLayout,
          bottomNavigationView, drawerLayout, materialToolbar, menuNavHostFragment, navigationView);
    }
    // getResourceName turns the int id into a readable package:id/entry form, for example ending
    // in id/appBarLayout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
