/*
 * Holds typed references to the preview_fragment layout's views: a preview image, left and right
 * rotate images, and continue and retry buttons. inflate builds the tree from
 * R.layout.preview_fragment and passes the root to bind. bind looks up the five children by ID in
 * the order fabContinue, fabRetry, ivPreview, ivRotateLeft, ivRotateRight and stops at the first
 * one absent. On success the private constructor stores them in public final fields, and getRoot
 * returns the top ConstraintLayout.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class PreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabContinue;

  @NonNull
  public final ExtendedFloatingActionButton fabRetry;

  /**
   * Declared as AppCompatImageView rather than plain ImageView, so the layout must supply that
   * class or a subclass under this ID, or bind fails when assigning it.
   */
  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final ImageView ivRotateLeft;

  @NonNull
  public final ImageView ivRotateRight;

  private PreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabContinue,
      @NonNull ExtendedFloatingActionButton fabRetry, @NonNull AppCompatImageView ivPreview,
      @NonNull ImageView ivRotateLeft, @NonNull ImageView ivRotateRight) {
    this.rootView = rootView;
    this.fabContinue = fabContinue;
    this.fabRetry = fabRetry;
    this.ivPreview = ivPreview;
    this.ivRotateLeft = ivRotateLeft;
    this.ivRotateRight = ivRotateRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attachToParent flag is honoured by
    // addView below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Leaving this block by break skips the constructor call; id then holds the ID of the first
    // child not found.
    missingId: {
      id = R.id.fabContinue;
      ExtendedFloatingActionButton fabContinue = ViewBindings.findChildViewById(rootView, id);
      if (fabContinue == null) {
        break missingId;
      }

      id = R.id.fabRetry;
      ExtendedFloatingActionButton fabRetry = ViewBindings.findChildViewById(rootView, id);
      if (fabRetry == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivRotateLeft;
      ImageView ivRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateLeft == null) {
        break missingId;
      }

      id = R.id.ivRotateRight;
      ImageView ivRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateRight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the top element of preview_fragment is a
      // ConstraintLayout.
      return new PreviewFragmentBinding((ConstraintLayout) rootView, fabContinue, fabRetry,
          ivPreview, ivRotateLeft, ivRotateRight);
    }
    // A resource name such as package:id/ivPreview makes the failing view identifiable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
