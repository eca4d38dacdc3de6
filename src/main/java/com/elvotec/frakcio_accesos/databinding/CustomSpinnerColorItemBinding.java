/*
 * Binds the custom_spinner_color_item layout, exposing one image view and one text view. Every
 * inflate call builds a fresh tree, so each binding belongs to one copy of the layout. bind
 * requires both views and throws, naming the missing id, if either is absent.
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

public final class CustomSpinnerColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both public fields are found by id in bind and are never null once the object exists.
   */
  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final TextView tvSimpleSpinnerItem;

  private CustomSpinnerColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgColor, @NonNull TextView tvSimpleSpinnerItem) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.tvSimpleSpinnerItem = tvSimpleSpinnerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are dropped; pass a parent with
    // attachToParent false to keep them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate would otherwise return parent rather than the new layout;
    // the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_spinner_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerColorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so after a break the message names the view that failed;
    // imgColor is checked first and wins when both are missing.
    missingId: {
      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.tvSimpleSpinnerItem;
      TextView tvSimpleSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleSpinnerItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomSpinnerColorItemBinding((ConstraintLayout) rootView, imgColor,
          tvSimpleSpinnerItem);
    }
    // E.g. com.elvotec.frakcio_accesos:id/imgColor when the image view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
