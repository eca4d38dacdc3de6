/*
 * Binds the catalogs_fragment layout, exposing a retry button, a progress indicator and a status
 * text as typed fields. Either inflate method inflates the layout and passes its root to bind;
 * bind can also be called on a root inflated elsewhere. bind checks the three views in field order
 * and builds the object only when all exist, otherwise it throws naming the first missing id.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CatalogsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field comes from the descendant whose id matches its name and is never null once
   * the object exists.
   */
  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView tvDownloadStatus;

  /**
   * Private so that the only way in is bind, which has already checked all three views.
   */
  private CatalogsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryAgain, @NonNull CircularProgressIndicator progressBar,
      @NonNull TextView tvDownloadStatus) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.progressBar = progressBar;
    this.tvDownloadStatus = tvDownloadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate returns parent, not the new layout, when it attaches; the
    // add is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.catalogs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the view that failed; if
    // btnTryAgain and tvDownloadStatus are both missing, only btnTryAgain is reported.
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDownloadStatus;
      TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CatalogsFragmentBinding((ConstraintLayout) rootView, btnTryAgain, progressBar,
          tvDownloadStatus);
    }
    // getResourceName gives package:type/entry, e.g. com.elvotec.frakcio_accesos:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
