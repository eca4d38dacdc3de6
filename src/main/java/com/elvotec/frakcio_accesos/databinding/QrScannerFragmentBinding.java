/*
 * Binds the qr_scanner_fragment layout, which has a Lottie animation view and a scan button under
 * a ConstraintLayout root. inflate loads R.layout.qr_scanner_fragment and delegates to bind, which
 * finds both children by ID and throws on the first one absent. The result exposes them as public
 * final fields.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class QrScannerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its ID name with the QR preview layout; each binding resolves it only within its own
   * inflated tree, so the two do not clash.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ExtendedFloatingActionButton fabScan;

  private QrScannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull ExtendedFloatingActionButton fabScan) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fabScan = fabScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, so bind always receives the layout's own root rather than the
    // parent; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.qr_scanner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScannerFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Order matters only for which ID is reported: animationView is checked before fabScan.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.fabScan;
      ExtendedFloatingActionButton fabScan = ViewBindings.findChildViewById(rootView, id);
      if (fabScan == null) {
        break missingId;
      }

      // The cast throws ClassCastException here if the root is not a ConstraintLayout.
      return new QrScannerFragmentBinding((ConstraintLayout) rootView, animationView, fabScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
