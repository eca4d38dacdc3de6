/*
 * Gives an adapter direct references to the guest card's image, icon and three text views. inflate
 * builds the view tree and passes it to bind, which looks the views up one by one and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of item_list_guest, whose root is a MaterialCardView. Every field is non-null.
 */
public final class ItemListGuestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgGuest;

  @NonNull
  public final ImageView ivTypeRegistration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlates;

  @NonNull
  public final TextView tvRegistrationType;

  private ItemListGuestBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgGuest,
      @NonNull ImageView ivTypeRegistration, @NonNull TextView tvName, @NonNull TextView tvPlates,
      @NonNull TextView tvRegistrationType) {
    this.rootView = rootView;
    this.imgGuest = imgGuest;
    this.ivTypeRegistration = ivTypeRegistration;
    this.tvName = tvName;
    this.tvPlates = tvPlates;
    this.tvRegistrationType = tvRegistrationType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; the parent only supplies layout params.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGuestBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the throw; only a layout with all five views
    // reaches the return.
    missingId: {
      id = R.id.imgGuest;
      ImageView imgGuest = ViewBindings.findChildViewById(rootView, id);
      if (imgGuest == null) {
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

      id = R.id.tvPlates;
      TextView tvPlates = ViewBindings.findChildViewById(rootView, id);
      if (tvPlates == null) {
        break missingId;
      }

      id = R.id.tvRegistrationType;
      TextView tvRegistrationType = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemListGuestBinding((MaterialCardView) rootView, imgGuest, ivTypeRegistration,
          tvName, tvPlates, tvRegistrationType);
    }
    // Example: with imgGuest present but ivTypeRegistration absent, id is R.id.ivTypeRegistration
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
