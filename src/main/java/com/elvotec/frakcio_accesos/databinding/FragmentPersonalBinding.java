/*
 * Holds typed references to the views of the fragment_personal layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id and then builds the holder through the private
 * constructor, or throws naming the first id it could not find. getRoot returns the same root view
 * bind was given, which must be a ConstraintLayout.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding always points at the views it was built with.
 */
public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to ConstraintLayout; a root of another class fails
   * with ClassCastException only after every child lookup has passed.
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
  public final ImageView ivValidateGuest;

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
   * Only stores references; every non-null check has already been made in bind before this runs.
   */
  private FragmentPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvName, @NonNull CardView cvFacePhoto,
      @NonNull CardView cvIdentificationPhoto, @NonNull ExtendedFloatingActionButton fabCancel,
      @NonNull ExtendedFloatingActionButton fabNext, @NonNull ImageView ivFacePhoto,
      @NonNull ImageView ivIdentificationPhoto, @NonNull ImageView ivValidateGuest,
      @NonNull ProgressBar pbFacePhoto, @NonNull ProgressBar pbIdentificationPhoto,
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
    this.ivValidateGuest = ivValidateGuest;
    this.pbFacePhoto = pbFacePhoto;
    this.pbIdentificationPhoto = pbIdentificationPhoto;
    this.tietIdentificationNumber = tietIdentificationNumber;
    this.tilIdentificationNumber = tilIdentificationNumber;
    this.tilName = tilName;
    this.tvLabelIDPhotoContainer = tvLabelIDPhotoContainer;
    this.tvPhotoMessage = tvPhotoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, not a new one, so repeated calls yield the same instance.
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not applied and nothing is attached, so
   * the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced only in that branch; a null parent with false is accepted.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but still gets parent so the root's layout
    // parameters are built for it. Attaching by hand keeps root pointing at the layout's own root,
    // since an inflater asked to attach would return parent instead, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, so it also works on a view tree that already exists; it throws
   * NullPointerException for an absent child and ClassCastException for a root that is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.actvName;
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

      // Lookups run in field order and stop at the first miss: if both fabCancel and fabNext were
      // absent, id would still hold R.id.fabCancel and only that view would be named.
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

      id = R.id.ivValidateGuest;
      ImageView ivValidateGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivValidateGuest == null) {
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

      // Reached only when all fifteen lookups succeeded; the root cast happens here, after the
      // child checks.
      return new FragmentPersonalBinding((ConstraintLayout) rootView, actvName, cvFacePhoto,
          cvIdentificationPhoto, fabCancel, fabNext, ivFacePhoto, ivIdentificationPhoto,
          ivValidateGuest, pbFacePhoto, pbIdentificationPhoto, tietIdentificationNumber,
          tilIdentificationNumber, tilName, tvLabelIDPhotoContainer, tvPhotoMessage);
    }
    // getResourceName returns package, type and entry. For example, a missing tvPhotoMessage gives
    // "Missing required view with ID: com.elvotec.frakcio_accesos:id/tvPhotoMessage".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
