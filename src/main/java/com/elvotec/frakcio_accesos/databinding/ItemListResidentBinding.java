/*
 * Lets a resident list adapter reach the card's address field and its name and type labels without
 * searching the tree. inflate passes the new root to bind, which checks the three ids in order and
 * throws NullPointerException naming the first one absent.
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
 * Holds the views of item_list_resident, whose root is a MaterialCardView. Every field is non-null.
 */
public final class ItemListResidentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputEditText tietAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResidentType;

  private ItemListResidentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText tietAddress, @NonNull TextView tvName,
      @NonNull TextView tvResidentType) {
    this.rootView = rootView;
    this.tietAddress = tietAddress;
    this.tvName = tvName;
    this.tvResidentType = tvResidentType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no container supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true is honoured by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListResidentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the throw below reports whichever view was missing.
    int id;
    missingId: {
      id = R.id.tietAddress;
      TextInputEditText tietAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvResidentType;
      TextView tvResidentType = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a MaterialCardView.
      return new ItemListResidentBinding((MaterialCardView) rootView, tietAddress, tvName,
          tvResidentType);
    }
    // Example: if tvResidentType alone is absent, tietAddress and tvName are found, id ends as
    // R.id.tvResidentType, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
