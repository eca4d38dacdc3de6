/*
 * Binds R.layout.notifications_fragment, whose root is a DrawerLayout holding a filter panel (two
 * buttons, a chip group with seven chips and a section title) and a list area (a RecyclerView
 * inside a SwipeRefreshLayout, plus an empty-list text). Both inflate overloads lead to bind,
 * which resolves fourteen children by id and uses the root itself for drawerFilter. The private
 * constructor then stores all sixteen references. Lookups run in a fixed order, and the first
 * failure ends binding with an exception naming that id. Several resource ids are in snake_case
 * while their fields are in camelCase, so a field name does not always match its id.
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

public final class NotificationsFragmentBinding implements ViewBinding {
  /**
   * Also stored in drawerFilter. Both are set from the same view passed to bind, so they are
   * always the same DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnApplyChanges;

  @NonNull
  public final Button btnClearFilters;

  /**
   * Bound from R.id.chip_food_service. The other chip fields follow the same pattern, with
   * snake_case ids mapped to camelCase names, except chipGroupServices, whose id is camelCase.
   */
  @NonNull
  public final Chip chipFoodService;

  @NonNull
  public final Chip chipGasService;

  @NonNull
  public final ChipGroup chipGroupServices;

  @NonNull
  public final Chip chipInternetService;

  @NonNull
  public final Chip chipLocalShippingService;

  @NonNull
  public final Chip chipOtherService;

  @NonNull
  public final Chip chipPhoneService;

  @NonNull
  public final Chip chipUberService;

  @NonNull
  public final Chip chipWaterService;

  /**
   * The root view itself, not a child. findChildViewById only searches beneath the root, so the
   * root could not be found by id.
   */
  @NonNull
  public final DrawerLayout drawerFilter;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout srfLoading;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvServiceTypeSection;

  private NotificationsFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull Button btnApplyChanges, @NonNull Button btnClearFilters,
      @NonNull Chip chipFoodService, @NonNull Chip chipGasService,
      @NonNull ChipGroup chipGroupServices, @NonNull Chip chipInternetService,
      @NonNull Chip chipLocalShippingService, @NonNull Chip chipOtherService,
      @NonNull Chip chipPhoneService, @NonNull Chip chipUberService, @NonNull Chip chipWaterService,
      @NonNull DrawerLayout drawerFilter, @NonNull RecyclerView rvNotifications,
      @NonNull SwipeRefreshLayout srfLoading, @NonNull TextView tvEmptyList,
      @NonNull TextView tvServiceTypeSection) {
    this.rootView = rootView;
    this.btnApplyChanges = btnApplyChanges;
    this.btnClearFilters = btnClearFilters;
    this.chipFoodService = chipFoodService;
    this.chipGasService = chipGasService;
    this.chipGroupServices = chipGroupServices;
    this.chipInternetService = chipInternetService;
    this.chipLocalShippingService = chipLocalShippingService;
    this.chipOtherService = chipOtherService;
    this.chipPhoneService = chipPhoneService;
    this.chipUberService = chipUberService;
    this.chipWaterService = chipWaterService;
    this.drawerFilter = drawerFilter;
    this.rvNotifications = rvNotifications;
    this.srfLoading = srfLoading;
    this.tvEmptyList = tvEmptyList;
    this.tvServiceTypeSection = tvServiceTypeSection;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the inflated DrawerLayout. With true, the
    // inflater would return parent instead, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the value handed to bind. This branch needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Fifteen steps run in sequence: fourteen id lookups and one root cast. Any null lookup breaks
    // out with id still set to the view just searched, so if only tvEmptyList is absent, the final
    // message names tvEmptyList.
    missingId: {
      id = R.id.btnApplyChanges;
      // findChildViewById is generic, so if a view with this id exists but is not a Button, the
      // assignment throws ClassCastException rather than yielding null. The same holds for every
      // typed lookup below.
      Button btnApplyChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyChanges == null) {
        break missingId;
      }

      id = R.id.btnClearFilters;
      Button btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      // The resource id uses snake_case even though the field is chipFoodService. Renaming either
      // side means changing this line as well.
      id = R.id.chip_food_service;
      Chip chipFoodService = ViewBindings.findChildViewById(rootView, id);
      if (chipFoodService == null) {
        break missingId;
      }

      id = R.id.chip_gas_service;
      Chip chipGasService = ViewBindings.findChildViewById(rootView, id);
      if (chipGasService == null) {
        break missingId;
      }

      id = R.id.chipGroupServices;
      ChipGroup chipGroupServices = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupServices == null) {
        break missingId;
      }

      id = R.id.chip_internet_service;
      Chip chipInternetService = ViewBindings.findChildViewById(rootView, id);
      if (chipInternetService == null) {
        break missingId;
      }

      id = R.id.chip_local_shipping_service;
      Chip chipLocalShippingService = ViewBindings.findChildViewById(rootView, id);
      if (chipLocalShippingService == null) {
        break missingId;
      }

      id = R.id.chip_other_service;
      Chip chipOtherService = ViewBindings.findChildViewById(rootView, id);
      if (chipOtherService == null) {
        break missingId;
      }

      id = R.id.chip_phone_service;
      Chip chipPhoneService = ViewBindings.findChildViewById(rootView, id);
      if (chipPhoneService == null) {
        break missingId;
      }

      id = R.id.chip_uber_service;
      Chip chipUberService = ViewBindings.findChildViewById(rootView, id);
      if (chipUberService == null) {
        break missingId;
      }

      id = R.id.chip_water_service;
      Chip chipWaterService = ViewBindings.findChildViewById(rootView, id);
      if (chipWaterService == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup and no change to id, so this step cannot trigger
      // the missing-view exception. A root of another type throws ClassCastException here.
      DrawerLayout drawerFilter = (DrawerLayout) rootView;

      // After the root cast, id moves on to the list views. This keeps the error message correct
      // for the remaining lookups.
      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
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

      id = R.id.tvServiceTypeSection;
      TextView tvServiceTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeSection == null) {
        break missingId;
      }

      // Receives rootView twice, as the private root and as drawerFilter, so getRoot and
      // drawerFilter return the same object.
      return new NotificationsFragmentBinding((DrawerLayout) rootView, btnApplyChanges,
          btnClearFilters, chipFoodService, chipGasService, chipGroupServices, chipInternetService,
          chipLocalShippingService, chipOtherService, chipPhoneService, chipUberService,
          chipWaterService, drawerFilter, rvNotifications, srfLoading, tvEmptyList,
          tvServiceTypeSection);
    }
    // Only reachable through a break, so id is always the one that failed. getResourceName renders
    // it in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding never exists with null fields. Callers see a
    // NullPointerException naming the absent view instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
