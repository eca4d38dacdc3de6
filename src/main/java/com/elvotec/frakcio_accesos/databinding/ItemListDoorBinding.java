/*
 * Inflates the item_list_door layout, whose root is a MaterialCardView, and resolves its child
 * views into typed final fields. Inflate delegates to bind, which checks each id in turn and
 * constructs only when all are found. Otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemListDoorBinding implements ViewBinding {
  /**
   * This same card is also stored in cvNotification, so both references point to one object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final MaterialCardView cvNotification;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDoor;

  @NonNull
  public final ImageView imgEntry;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final ImageView ivTypeRegistration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegistrationType;

  private ItemListDoorBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clNotification, @NonNull MaterialCardView cvNotification,
      @NonNull ImageView imgClose, @NonNull ImageView imgDoor, @NonNull ImageView imgEntry,
      @NonNull ImageView imgExit, @NonNull ImageView imgOpen, @NonNull ImageView ivTypeRegistration,
      @NonNull TextView tvName, @NonNull TextView tvRegistrationType) {
    this.rootView = rootView;
    this.clNotification = clNotification;
    this.cvNotification = cvNotification;
    this.imgClose = imgClose;
    this.imgDoor = imgDoor;
    this.imgEntry = imgEntry;
    this.imgExit = imgExit;
    this.imgOpen = imgOpen;
    this.ivTypeRegistration = ivTypeRegistration;
    this.tvName = tvName;
    this.tvRegistrationType = tvRegistrationType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself, which bind casts to MaterialCardView; parent
    // only supplies the root's layout params here. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_list_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDoorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named after leaving the block.
    int id;
    missingId: {
      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so this step cannot fail and does not change id.
      // findChildViewById searches only below the root, so a lookup could not return the root in
      // any case.
      MaterialCardView cvNotification = (MaterialCardView) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDoor;
      ImageView imgDoor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoor == null) {
        break missingId;
      }

      id = R.id.imgEntry;
      ImageView imgEntry = ViewBindings.findChildViewById(rootView, id);
      if (imgEntry == null) {
        break missingId;
      }

      id = R.id.imgExit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imgOpen;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.ivTypeRegistration;
      ImageView ivTypeRegistration = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeRegistration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegistrationType;
      TextView tvRegistrationType = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationType == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cvNotification.
      return new ItemListDoorBinding((MaterialCardView) rootView, clNotification, cvNotification,
          imgClose, imgDoor, imgEntry, imgExit, imgOpen, ivTypeRegistration, tvName,
          tvRegistrationType);
    }
    // Names the lookup that returned null. The cvNotification step never assigns id, so it can
    // never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
