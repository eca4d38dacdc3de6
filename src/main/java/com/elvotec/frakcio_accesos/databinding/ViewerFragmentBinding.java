/*
 * Binds the viewer_fragment layout, whose ConstraintLayout root carries one required ImageView.
 * The inflate overloads inflate the layout detached and pass the root to bind. bind checks only
 * the image view and exposes the root twice, through getRoot and frameLayout2.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;

public final class ViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView ivViewer;

  private ViewerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout2, @NonNull ImageView ivViewer) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.ivViewer = ivViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. When a parent is
   * given, it only supplies layout params during inflation.
   */
  @NonNull
  public static ViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast below fails before any lookup.
   */
  @NonNull
  public static ViewerFragmentBinding bind(@NonNull View rootView) {
    // The root layout itself is the frameLayout2 view.
    ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

    ImageView ivViewer = ViewBindings.findChildViewById(rootView, R.id.ivViewer);
    if (ivViewer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivViewer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView goes in twice, so getRoot() and frameLayout2 return the same object.
    return new ViewerFragmentBinding((ConstraintLayout) rootView, frameLayout2, ivViewer);
  }
}
