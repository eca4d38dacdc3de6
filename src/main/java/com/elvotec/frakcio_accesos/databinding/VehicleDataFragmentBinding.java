/*
 * Binds the vehicle_data_fragment layout to typed references for its nineteen child views: four
 * auto-complete inputs with four text-input wrappers, a nested ConstraintLayout, three
 * card-and-image pairs, two extended buttons and two text views. Both inflate overloads inflate
 * the layout detached and hand the root to bind, and bind can also take a root inflated elsewhere.
 * bind looks each view up by id in a fixed order. It either returns a fully populated binding or
 * throws for the first id it cannot find, so every public field of an instance is non-null.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class VehicleDataFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each auto-complete input is paired with the text-input wrapper of matching suffix further down
   * (tilColor, tilPlates, tilVehicleBrand, tilVehicleType). The two are bound as separate views
   * with separate ids.
   */
  @NonNull
  public final AutoCompleteTextView actvColor;

  @NonNull
  public final AutoCompleteTextView actvPlates;

  @NonNull
  public final AutoCompleteTextView actvVehicleBrand;

  @NonNull
  public final AutoCompleteTextView actvVehicleType;

  /**
   * A second ConstraintLayout inside the root, found by its own id; it is a different view from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintTypeBrand;

  /**
   * Each photo card has an image view of matching suffix. Cards and images are looked up
   * independently, so a layout missing only the image still fails.
   */
  @NonNull
  public final CardView cvFrontPlatesPhoto;

  @NonNull
  public final CardView cvRearPlatesPhoto;

  @NonNull
  public final CardView cvVehiclePhoto;

  /**
   * Both buttons share one type and are told apart only by their ids, fabCancel and fabNext.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabCancel;

  @NonNull
  public final ExtendedFloatingActionButton fabNext;

  @NonNull
  public final ImageView ivFrontPlatesPhoto;

  @NonNull
  public final ImageView ivRearPlatesPhoto;

  @NonNull
  public final ImageView ivVehiclePhoto;

  @NonNull
  public final TextInputLayout tilColor;

  @NonNull
  public final TextInputLayout tilPlates;

  @NonNull
  public final TextInputLayout tilVehicleBrand;

  @NonNull
  public final TextInputLayout tilVehicleType;

  @NonNull
  public final TextView tvLabelIDPhotoContainer;

  @NonNull
  public final TextView tvPhotoMessage;

  /**
   * Reached only from bind after all nineteen lookups succeeded, so no argument is null here.
   */
  private VehicleDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvColor, @NonNull AutoCompleteTextView actvPlates,
      @NonNull AutoCompleteTextView actvVehicleBrand,
      @NonNull AutoCompleteTextView actvVehicleType,
      @NonNull ConstraintLayout constraintTypeBrand, @NonNull CardView cvFrontPlatesPhoto,
      @NonNull CardView cvRearPlatesPhoto, @NonNull CardView cvVehiclePhoto,
      @NonNull ExtendedFloatingActionButton fabCancel,
      @NonNull ExtendedFloatingActionButton fabNext, @NonNull ImageView ivFrontPlatesPhoto,
      @NonNull ImageView ivRearPlatesPhoto, @NonNull ImageView ivVehiclePhoto,
      @NonNull TextInputLayout tilColor, @NonNull TextInputLayout tilPlates,
      @NonNull TextInputLayout tilVehicleBrand, @NonNull TextInputLayout tilVehicleType,
      @NonNull TextView tvLabelIDPhotoContainer, @NonNull TextView tvPhotoMessage) {
    this.rootView = rootView;
    this.actvColor = actvColor;
    this.actvPlates = actvPlates;
    this.actvVehicleBrand = actvVehicleBrand;
    this.actvVehicleType = actvVehicleType;
    this.constraintTypeBrand = constraintTypeBrand;
    this.cvFrontPlatesPhoto = cvFrontPlatesPhoto;
    this.cvRearPlatesPhoto = cvRearPlatesPhoto;
    this.cvVehiclePhoto = cvVehiclePhoto;
    this.fabCancel = fabCancel;
    this.fabNext = fabNext;
    this.ivFrontPlatesPhoto = ivFrontPlatesPhoto;
    this.ivRearPlatesPhoto = ivRearPlatesPhoto;
    this.ivVehiclePhoto = ivVehiclePhoto;
    this.tilColor = tilColor;
    this.tilPlates = tilPlates;
    this.tilVehicleBrand = tilVehicleBrand;
    this.tilVehicleType = tilVehicleType;
    this.tvLabelIDPhotoContainer = tvLabelIDPhotoContainer;
    this.tvPhotoMessage = tvPhotoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static VehicleDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the root gets no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching. With a non-null parent the root still takes that
    // parent's layout params, and addView below attaches it only on request. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.vehicle_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the missing-view check applies whichever inflation path is used.
    return bind(root);
  }

  @NonNull
  public static VehicleDataFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actvColor;
      // findChildViewById is generic, so the view's class is checked at this assignment. A view of
      // another type under this id throws ClassCastException rather than reaching the null check.
      AutoCompleteTextView actvColor = ViewBindings.findChildViewById(rootView, id);
      if (actvColor == null) {
        break missingId;
      }

      id = R.id.actvPlates;
      AutoCompleteTextView actvPlates = ViewBindings.findChildViewById(rootView, id);
      if (actvPlates == null) {
        break missingId;
      }

      id = R.id.actvVehicleBrand;
      AutoCompleteTextView actvVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (actvVehicleBrand == null) {
        break missingId;
      }

      id = R.id.actvVehicleType;
      AutoCompleteTextView actvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (actvVehicleType == null) {
        break missingId;
      }

      id = R.id.constraintTypeBrand;
      ConstraintLayout constraintTypeBrand = ViewBindings.findChildViewById(rootView, id);
      if (constraintTypeBrand == null) {
        break missingId;
      }

      id = R.id.cvFrontPlatesPhoto;
      CardView cvFrontPlatesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvFrontPlatesPhoto == null) {
        break missingId;
      }

      id = R.id.cvRearPlatesPhoto;
      CardView cvRearPlatesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvRearPlatesPhoto == null) {
        break missingId;
      }

      id = R.id.cvVehiclePhoto;
      CardView cvVehiclePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvVehiclePhoto == null) {
        break missingId;
      }

      id = R.id.fabCancel;
      ExtendedFloatingActionButton fabCancel = ViewBindings.findChildViewById(rootView, id);
      if (fabCancel == null) {
        break missingId;
      }

      id = R.id.fabNext;
      ExtendedFloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.ivFrontPlatesPhoto;
      ImageView ivFrontPlatesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontPlatesPhoto == null) {
        break missingId;
      }

      id = R.id.ivRearPlatesPhoto;
      ImageView ivRearPlatesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRearPlatesPhoto == null) {
        break missingId;
      }

      id = R.id.ivVehiclePhoto;
      ImageView ivVehiclePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVehiclePhoto == null) {
        break missingId;
      }

      id = R.id.tilColor;
      TextInputLayout tilColor = ViewBindings.findChildViewById(rootView, id);
      if (tilColor == null) {
        break missingId;
      }

      id = R.id.tilPlates;
      TextInputLayout tilPlates = ViewBindings.findChildViewById(rootView, id);
      if (tilPlates == null) {
        break missingId;
      }

      id = R.id.tilVehicleBrand;
      TextInputLayout tilVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleBrand == null) {
        break missingId;
      }

      id = R.id.tilVehicleType;
      TextInputLayout tilVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleType == null) {
        break missingId;
      }

      id = R.id.tvLabelIDPhotoContainer;
      TextView tvLabelIDPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIDPhotoContainer == null) {
        break missingId;
      }

      id = R.id.tvPhotoMessage;
      TextView tvPhotoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoMessage == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root class fails this cast even when
      // every child was found.
      return new VehicleDataFragmentBinding((ConstraintLayout) rootView, actvColor, actvPlates,
          actvVehicleBrand, actvVehicleType, constraintTypeBrand, cvFrontPlatesPhoto,
          cvRearPlatesPhoto, cvVehiclePhoto, fabCancel, fabNext, ivFrontPlatesPhoto,
          ivRearPlatesPhoto, ivVehiclePhoto, tilColor, tilPlates, tilVehicleBrand, tilVehicleType,
          tvLabelIDPhotoContainer, tvPhotoMessage);
    }
    // id holds the value assigned just before the failed check. getResourceName turns it into a
    // readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
