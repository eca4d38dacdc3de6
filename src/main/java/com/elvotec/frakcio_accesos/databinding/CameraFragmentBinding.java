/*
 * Binds the camera_fragment layout: a button and a camera preview looked up by id, plus
 * imageLoader, which is the root ConstraintLayout itself rather than a child. Instances come from
 * inflate, which ends in bind, or from bind on an existing root. bind throws, naming the missing
 * id, if either lookup fails.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CameraFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabTakePhoto;

  /**
   * Same object as rootView, so hiding or resizing it acts on the whole layout.
   */
  @NonNull
  public final ConstraintLayout imageLoader;

  /**
   * Filled by id lookup in bind and never null once the object exists.
   */
  @NonNull
  public final PreviewView pvCamera;

  private CameraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabTakePhoto, @NonNull ConstraintLayout imageLoader,
      @NonNull PreviewView pvCamera) {
    this.rootView = rootView;
    this.fabTakePhoto = fabTakePhoto;
    this.imageLoader = imageLoader;
    this.pvCamera = pvCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate would otherwise return parent rather than the new layout;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only fabTakePhoto and pvCamera can leave through a break, and id then holds whichever of the
    // two failed.
    missingId: {
      id = R.id.fabTakePhoto;
      FloatingActionButton fabTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabTakePhoto == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout imageLoader = (ConstraintLayout) rootView;

      id = R.id.pvCamera;
      PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
      if (pvCamera == null) {
        break missingId;
      }

      return new CameraFragmentBinding((ConstraintLayout) rootView, fabTakePhoto, imageLoader,
          pvCamera);
    }
    // For a layout without the preview this yields com.elvotec.frakcio_accesos:id/pvCamera in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
