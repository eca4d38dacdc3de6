/*
 * Holds typed references to the views of the fragment_register layout, whose root is a
 * DrawerLayout. inflate builds the tree and passes its root to bind. bind looks up nine child
 * views by id in a fixed order, takes the drawer from the root itself, and calls the private
 * constructor. The first missing id aborts with an exception naming it, and callers reach the
 * list, refresh layout, filter buttons and chips through the public final fields.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * drawerFilter and the private rootView hold the same DrawerLayout instance, so getRoot() and
 * drawerFilter are interchangeable.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnApplyChanges;

  @NonNull
  public final Button btnClearFilters;

  @NonNull
  public final ChipGroup chipGroupServices;

  @NonNull
  public final Chip chipPersonalRegistration;

  @NonNull
  public final Chip chipVehicularRegistration;

  @NonNull
  public final DrawerLayout drawerFilter;

  @NonNull
  public final RecyclerView rvRegisters;

  @NonNull
  public final SwipeRefreshLayout srfLoading;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvRegistrationTypeSection;

  /**
   * Stores references only; bind has checked every lookup before calling.
   */
  private FragmentRegisterBinding(@NonNull DrawerLayout rootView, @NonNull Button btnApplyChanges,
      @NonNull Button btnClearFilters, @NonNull ChipGroup chipGroupServices,
      @NonNull Chip chipPersonalRegistration, @NonNull Chip chipVehicularRegistration,
      @NonNull DrawerLayout drawerFilter, @NonNull RecyclerView rvRegisters,
      @NonNull SwipeRefreshLayout srfLoading, @NonNull TextView tvEmptyList,
      @NonNull TextView tvRegistrationTypeSection) {
    this.rootView = rootView;
    this.btnApplyChanges = btnApplyChanges;
    this.btnClearFilters = btnClearFilters;
    this.chipGroupServices = chipGroupServices;
    this.chipPersonalRegistration = chipPersonalRegistration;
    this.chipVehicularRegistration = chipVehicularRegistration;
    this.drawerFilter = drawerFilter;
    this.rvRegisters = rvRegisters;
    this.srfLoading = srfLoading;
    this.tvEmptyList = tvEmptyList;
    this.tvRegistrationTypeSection = tvRegistrationTypeSection;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no container layout parameters are applied and nothing is attached; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since it is only used in that branch.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps root pointing at the DrawerLayout,
    // because an inflater asked to attach returns parent and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // A miss here, for example no btnApplyChanges, leaves id as R.id.btnApplyChanges for the
      // message, and no later lookup is attempted.
      id = R.id.btnApplyChanges;
      Button btnApplyChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyChanges == null) {
        break missingId;
      }

      id = R.id.btnClearFilters;
      Button btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.chipGroupServices;
      ChipGroup chipGroupServices = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupServices == null) {
        break missingId;
      }

      // These two chips use snake_case resource ids that differ from their field names. A failure
      // reports the resource name, for example
      // "com.elvotec.frakcio_accesos:id/chip_personal_registration".
      id = R.id.chip_personal_registration;
      Chip chipPersonalRegistration = ViewBindings.findChildViewById(rootView, id);
      if (chipPersonalRegistration == null) {
        break missingId;
      }

      id = R.id.chip_vehicular_registration;
      Chip chipVehicularRegistration = ViewBindings.findChildViewById(rootView, id);
      if (chipVehicularRegistration == null) {
        break missingId;
      }

      // No lookup for the drawer, since it is the root view itself; if rootView is not a
      // DrawerLayout, the cast throws ClassCastException before rvRegisters is looked up.
      DrawerLayout drawerFilter = (DrawerLayout) rootView;

      id = R.id.rvRegisters;
      RecyclerView rvRegisters = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisters == null) {
        break missingId;
      }

      id = R.id.srfLoading;
      SwipeRefreshLayout srfLoading = ViewBindings.findChildViewById(rootView, id);
      if (srfLoading == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTypeSection;
      TextView tvRegistrationTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTypeSection == null) {
        break missingId;
      }

      // All nine lookups succeeded; the same root is passed as both rootView and drawerFilter.
      return new FragmentRegisterBinding((DrawerLayout) rootView, btnApplyChanges, btnClearFilters,
          chipGroupServices, chipPersonalRegistration, chipVehicularRegistration, drawerFilter,
          rvRegisters, srfLoading, tvEmptyList, tvRegistrationTypeSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the first id that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
