/*
 * Holds typed references to the views of the personal_data_fragment layout: a name field, an
 * identification-number field, two photo cards each with an image and a progress bar, two text
 * views, and next and cancel buttons. Either inflate method builds the view tree from
 * R.layout.personal_data_fragment and hands its root to bind. bind looks up each of the fourteen
 * children by ID and passes them, with the root, to the private constructor. Callers keep the
 * returned object and reach the views through its public final fields, while getRoot gives the top
 * ConstraintLayout to be shown or attached. A layout lacking any of the IDs makes bind throw
 * rather than return a partial object.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PersonalDataFragmentBinding implements ViewBinding {
  /**
   * Top of the view tree, kept private and exposed only through getRoot; its type is
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvName;

  @NonNull
  public final CardView cvFacePhoto;

  @NonNull
  public final CardView cvIdentificationPhoto;

  @NonNull
  public final ExtendedFloatingActionButton fabCancel;

  @NonNull
  public final ExtendedFloatingActionButton fabNext;

  @NonNull
  public final ImageView ivFacePhoto;

  @NonNull
  public final ImageView ivIdentificationPhoto;

  @NonNull
  public final ProgressBar pbFacePhoto;

  @NonNull
  public final ProgressBar pbIdentificationPhoto;

  @NonNull
  public final TextInputEditText tietIdentificationNumber;

  @NonNull
  public final TextInputLayout tilIdentificationNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvLabelIDPhotoContainer;

  @NonNull
  public final TextView tvPhotoMessage;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; all fields are final, so the references never change after construction.
   */
  private PersonalDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvName, @NonNull CardView cvFacePhoto,
      @NonNull CardView cvIdentificationPhoto, @NonNull ExtendedFloatingActionButton fabCancel,
      @NonNull ExtendedFloatingActionButton fabNext, @NonNull ImageView ivFacePhoto,
      @NonNull ImageView ivIdentificationPhoto, @NonNull ProgressBar pbFacePhoto,
      @NonNull ProgressBar pbIdentificationPhoto,
      @NonNull TextInputEditText tietIdentificationNumber,
      @NonNull TextInputLayout tilIdentificationNumber, @NonNull TextInputLayout tilName,
      @NonNull TextView tvLabelIDPhotoContainer, @NonNull TextView tvPhotoMessage) {
    this.rootView = rootView;
    this.actvName = actvName;
    this.cvFacePhoto = cvFacePhoto;
    this.cvIdentificationPhoto = cvIdentificationPhoto;
    this.fabCancel = fabCancel;
    this.fabNext = fabNext;
    this.ivFacePhoto = ivFacePhoto;
    this.ivIdentificationPhoto = ivIdentificationPhoto;
    this.pbFacePhoto = pbFacePhoto;
    this.pbIdentificationPhoto = pbIdentificationPhoto;
    this.tietIdentificationNumber = tietIdentificationNumber;
    this.tilIdentificationNumber = tilIdentificationNumber;
    this.tilName = tilName;
    this.tvLabelIDPhotoContainer = tvLabelIDPhotoContainer;
    this.tvPhotoMessage = tvPhotoMessage;
  }

  /**
   * Returns the same root view that was passed to bind, whichever inflate path created it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the root and it stays
   * detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root gets layout params suited
   * to it; attaching happens separately through addView when attachToParent is true, so passing
   * true with a null parent throws a NullPointerException there.
   */
  @NonNull
  public static PersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same ID checks apply however the view was created.
    return bind(root);
  }

  @NonNull
  public static PersonalDataFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the ID that was not found; for example, if tilName is absent, id
    // equals R.id.tilName when the block is left.
    missingId: {
      id = R.id.actvName;
      // The generic lookup casts the found view to the declared local type, so a child whose ID
      // matches but whose class differs fails with a ClassCastException here instead of being
      // reported as missing.
      AutoCompleteTextView actvName = ViewBindings.findChildViewById(rootView, id);
      if (actvName == null) {
        break missingId;
      }

      id = R.id.cvFacePhoto;
      CardView cvFacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvFacePhoto == null) {
        break missingId;
      }

      id = R.id.cvIdentificationPhoto;
      CardView cvIdentificationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvIdentificationPhoto == null) {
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

      id = R.id.ivFacePhoto;
      ImageView ivFacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFacePhoto == null) {
        break missingId;
      }

      id = R.id.ivIdentificationPhoto;
      ImageView ivIdentificationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentificationPhoto == null) {
        break missingId;
      }

      id = R.id.pbFacePhoto;
      ProgressBar pbFacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbFacePhoto == null) {
        break missingId;
      }

      id = R.id.pbIdentificationPhoto;
      ProgressBar pbIdentificationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbIdentificationPhoto == null) {
        break missingId;
      }

      id = R.id.tietIdentificationNumber;
      TextInputEditText tietIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.tilIdentificationNumber;
      TextInputLayout tilIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new PersonalDataFragmentBinding((ConstraintLayout) rootView, actvName, cvFacePhoto,
          cvIdentificationPhoto, fabCancel, fabNext, ivFacePhoto, ivIdentificationPhoto,
          pbFacePhoto, pbIdentificationPhoto, tietIdentificationNumber, tilIdentificationNumber,
          tilName, tvLabelIDPhotoContainer, tvPhotoMessage);
    }
    // Turns the numeric ID into its resource name, of the form package:id/name, so the message
    // names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
