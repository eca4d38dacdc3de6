/*
 * Exposes the invitation card's address field and two name labels. inflate hands the new tree to
 * bind, which checks tietAddress, tvResidentName and tvUserName in that order and throws on the
 * first one absent.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of item_list_invitation, whose root is a MaterialCardView. Every field is non-
 * null.
 */
public final class ItemListInvitationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputEditText tietAddress;

  @NonNull
  public final TextView tvResidentName;

  @NonNull
  public final TextView tvUserName;

  private ItemListInvitationBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText tietAddress, @NonNull TextView tvResidentName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tietAddress = tietAddress;
    this.tvResidentName = tvResidentName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_list_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListInvitationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception below reports the right view.
    int id;
    missingId: {
      id = R.id.tietAddress;
      TextInputEditText tietAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietAddress == null) {
        break missingId;
      }

      id = R.id.tvResidentName;
      TextView tvResidentName = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a MaterialCardView root.
      return new ItemListInvitationBinding((MaterialCardView) rootView, tietAddress, tvResidentName,
          tvUserName);
    }
    // Example: a layout without tvUserName fails on the third lookup, and getResourceName turns
    // R.id.tvUserName into a name like package:id/tvUserName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
