/*
 * Gives a notification card adapter typed references to every view the card's content needs,
 * including a detail group that can be toggled. inflate creates the tree, and bind resolves each
 * id in a fixed order. If an id is not found, bind throws NullPointerException with the resource
 * name of the first such id.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of item_list_notification, whose root is a MaterialCardView. cvNotification is
 * the same object as rootView.
 */
public final class ItemListNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnStartRegistration;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final MaterialCardView cvNotification;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so the detail section can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupDetail;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietResident;

  @NonNull
  public final TextInputEditText tietSchedule;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilResident;

  @NonNull
  public final TextInputLayout tilSchedule;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvService;

  private ItemListNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnStartRegistration, @NonNull ConstraintLayout clNotification,
      @NonNull MaterialCardView cvNotification, @NonNull Group groupDetail,
      @NonNull ImageView imgMore, @NonNull ImageView imgService,
      @NonNull TextInputEditText tietDescription, @NonNull TextInputEditText tietResident,
      @NonNull TextInputEditText tietSchedule, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilResident, @NonNull TextInputLayout tilSchedule,
      @NonNull TextView tvAddress, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnStartRegistration = btnStartRegistration;
    this.clNotification = clNotification;
    this.cvNotification = cvNotification;
    this.groupDetail = groupDetail;
    this.imgMore = imgMore;
    this.imgService = imgService;
    this.tietDescription = tietDescription;
    this.tietResident = tietResident;
    this.tietSchedule = tietSchedule;
    this.tilDescription = tilDescription;
    this.tilResident = tilResident;
    this.tilSchedule = tilSchedule;
    this.tvAddress = tvAddress;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater; a true value
    // requires a non-null parent there.
    View root = inflater.inflate(R.layout.item_list_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNotificationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    // Any lookup returning null jumps past the return to the throw at the end of bind.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are missing only the first one
      // in the sequence is reported.
      id = R.id.btnStartRegistration;
      Button btnStartRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRegistration == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      // No lookup and no change to id here: this step cannot fail, and a failure in the next
      // lookup still reports R.id.groupDetail.
      MaterialCardView cvNotification = (MaterialCardView) rootView;

      id = R.id.groupDetail;
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgService;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.tietDescription;
      TextInputEditText tietDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDescription == null) {
        break missingId;
      }

      id = R.id.tietResident;
      TextInputEditText tietResident = ViewBindings.findChildViewById(rootView, id);
      if (tietResident == null) {
        break missingId;
      }

      id = R.id.tietSchedule;
      TextInputEditText tietSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tietSchedule == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilResident;
      TextInputLayout tilResident = ViewBindings.findChildViewById(rootView, id);
      if (tilResident == null) {
        break missingId;
      }

      id = R.id.tilSchedule;
      TextInputLayout tilSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tilSchedule == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root cast throws ClassCastException if the layout's
      // root is not a MaterialCardView.
      return new ItemListNotificationBinding((MaterialCardView) rootView, btnStartRegistration,
          clNotification, cvNotification, groupDetail, imgMore, imgService, tietDescription,
          tietResident, tietSchedule, tilDescription, tilResident, tilSchedule, tvAddress,
          tvService);
    }
    // Example: if tilResident is absent, the nine lookups before it succeed, id is
    // R.id.tilResident, and its resource name, like package:id/tilResident, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
