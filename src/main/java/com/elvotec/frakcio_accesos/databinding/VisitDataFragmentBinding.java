/*
 * Binds the visit_data_fragment layout to typed references for twelve child views: four
 * auto-complete inputs with their text-input wrappers, a nested ConstraintLayout, one extended
 * button, and an id-badge edit text with its wrapper. The inflate overloads inflate the layout
 * detached, attach it only when asked, and pass the root to bind, which can also be called
 * directly on an inflated root. bind resolves the views by id in a fixed order. It either builds a
 * binding with every field non-null or throws naming the first id it could not find.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class VisitDataFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvHouse;

  @NonNull
  public final AutoCompleteTextView actvReason;

  @NonNull
  public final AutoCompleteTextView actvResident;

  @NonNull
  public final AutoCompleteTextView actvVisitorNumber;

  /**
   * A ConstraintLayout nested in the root and found by its own id, separate from the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintReasonVisitorNumber;

  @NonNull
  public final ExtendedFloatingActionButton fabNext;

  /**
   * The edit text and its wrapper tilIdBadge are bound as two views with two ids, so the layout
   * must define both.
   */
  @NonNull
  public final TextInputEditText tietIdBadge;

  @NonNull
  public final TextInputLayout tilHouse;

  @NonNull
  public final TextInputLayout tilIdBadge;

  @NonNull
  public final TextInputLayout tilReason;

  @NonNull
  public final TextInputLayout tilResident;

  @NonNull
  public final TextInputLayout tilVisitorNumber;

  /**
   * Called only from bind once all twelve lookups succeed.
   */
  private VisitDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvHouse, @NonNull AutoCompleteTextView actvReason,
      @NonNull AutoCompleteTextView actvResident,
      @NonNull AutoCompleteTextView actvVisitorNumber,
      @NonNull ConstraintLayout constraintReasonVisitorNumber,
      @NonNull ExtendedFloatingActionButton fabNext, @NonNull TextInputEditText tietIdBadge,
      @NonNull TextInputLayout tilHouse, @NonNull TextInputLayout tilIdBadge,
      @NonNull TextInputLayout tilReason, @NonNull TextInputLayout tilResident,
      @NonNull TextInputLayout tilVisitorNumber) {
    this.rootView = rootView;
    this.actvHouse = actvHouse;
    this.actvReason = actvReason;
    this.actvResident = actvResident;
    this.actvVisitorNumber = actvVisitorNumber;
    this.constraintReasonVisitorNumber = constraintReasonVisitorNumber;
    this.fabNext = fabNext;
    this.tietIdBadge = tietIdBadge;
    this.tilHouse = tilHouse;
    this.tilIdBadge = tilIdBadge;
    this.tilReason = tilReason;
    this.tilResident = tilResident;
    this.tilVisitorNumber = tilVisitorNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only shapes layout params. addView
    // attaches the root when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.visit_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitDataFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actvHouse;
      AutoCompleteTextView actvHouse = ViewBindings.findChildViewById(rootView, id);
      if (actvHouse == null) {
        break missingId;
      }

      id = R.id.actvReason;
      AutoCompleteTextView actvReason = ViewBindings.findChildViewById(rootView, id);
      if (actvReason == null) {
        break missingId;
      }

      id = R.id.actvResident;
      AutoCompleteTextView actvResident = ViewBindings.findChildViewById(rootView, id);
      if (actvResident == null) {
        break missingId;
      }

      id = R.id.actvVisitorNumber;
      AutoCompleteTextView actvVisitorNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvVisitorNumber == null) {
        break missingId;
      }

      id = R.id.constraintReasonVisitorNumber;
      // The declared type is checked at this assignment, since findChildViewById is generic. A
      // non-ConstraintLayout view under this id throws ClassCastException instead of reaching the
      // null check.
      ConstraintLayout constraintReasonVisitorNumber = ViewBindings.findChildViewById(rootView, id);
      if (constraintReasonVisitorNumber == null) {
        break missingId;
      }

      id = R.id.fabNext;
      ExtendedFloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.tietIdBadge;
      TextInputEditText tietIdBadge = ViewBindings.findChildViewById(rootView, id);
      if (tietIdBadge == null) {
        break missingId;
      }

      id = R.id.tilHouse;
      TextInputLayout tilHouse = ViewBindings.findChildViewById(rootView, id);
      if (tilHouse == null) {
        break missingId;
      }

      id = R.id.tilIdBadge;
      TextInputLayout tilIdBadge = ViewBindings.findChildViewById(rootView, id);
      if (tilIdBadge == null) {
        break missingId;
      }

      id = R.id.tilReason;
      TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReason == null) {
        break missingId;
      }

      id = R.id.tilResident;
      TextInputLayout tilResident = ViewBindings.findChildViewById(rootView, id);
      if (tilResident == null) {
        break missingId;
      }

      id = R.id.tilVisitorNumber;
      TextInputLayout tilVisitorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilVisitorNumber == null) {
        break missingId;
      }

      // The root is cast here, so a root of any class other than ConstraintLayout fails only after
      // all twelve children were found.
      return new VisitDataFragmentBinding((ConstraintLayout) rootView, actvHouse, actvReason,
          actvResident, actvVisitorNumber, constraintReasonVisitorNumber, fabNext, tietIdBadge,
          tilHouse, tilIdBadge, tilReason, tilResident, tilVisitorNumber);
    }
    // If only tilVisitorNumber is missing, eleven checks pass and id ends as
    // R.id.tilVisitorNumber. The message then carries its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
