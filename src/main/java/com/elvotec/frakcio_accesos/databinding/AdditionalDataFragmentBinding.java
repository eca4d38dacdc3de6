/*
 * Binds the views of the additional_data_fragment layout to typed fields, so callers look each
 * view up once instead of on every use. Callers either inflate the layout with an inflate method,
 * which always ends in bind, or hand an existing root to bind directly. bind looks up the four
 * required views in a fixed order and builds the object only when all of them are found; otherwise
 * it throws, naming the first missing id.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AdditionalDataFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the incoming view to ConstraintLayout,
   * so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills each public field from the descendant whose id matches the field's name, and none
   * of them is null once the object exists.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabDone;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextInputEditText tietObservations;

  @NonNull
  public final TextInputLayout tilObservations;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private AdditionalDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabDone, @NonNull FrameLayout loading,
      @NonNull TextInputEditText tietObservations, @NonNull TextInputLayout tilObservations) {
    this.rootView = rootView;
    this.fabDone = fabDone;
    this.loading = loading;
    this.tietObservations = tietObservations;
    this.tilObservations = tilObservations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching is wanted, because inflate returns the parent instead
    // of the new layout when it attaches; the add happens by hand below, and attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.additional_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalDataFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break the message below names the view that
    // failed; if several views are missing, only the first in check order is reported.
    missingId: {
      id = R.id.fabDone;
      ExtendedFloatingActionButton fabDone = ViewBindings.findChildViewById(rootView, id);
      if (fabDone == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tietObservations;
      TextInputEditText tietObservations = ViewBindings.findChildViewById(rootView, id);
      if (tietObservations == null) {
        break missingId;
      }

      id = R.id.tilObservations;
      TextInputLayout tilObservations = ViewBindings.findChildViewById(rootView, id);
      if (tilObservations == null) {
        break missingId;
      }

      return new AdditionalDataFragmentBinding((ConstraintLayout) rootView, fabDone, loading,
          tietObservations, tilObservations);
    }
    // getResourceName returns package:type/entry, e.g. com.elvotec.frakcio_accesos:id/loading when
    // loading is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
