/*
 * Binds the fragment_ip_camera layout, exposing eight views as typed fields: a camera picker with
 * its text input layout, a take-photo button, a video frame and SurfaceView, a progress bar, a
 * status text and a plain View. Either inflate method inflates the layout and passes its root to
 * bind, and bind can also take a root inflated elsewhere. bind looks up all eight views in field
 * order and builds the object only when every one exists. On the first missing view it stops and
 * throws, naming that view's id, so later views are not checked.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentIpCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the descendant whose id matches its name, found once in bind and never
   * null once the object exists.
   */
  @NonNull
  public final AutoCompleteTextView actvIPCameras;

  @NonNull
  public final FloatingActionButton fabTakePhoto;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SurfaceView rtspVideo;

  @NonNull
  public final TextInputLayout tilIPCameras;

  @NonNull
  public final TextView tvLoadingCameraStatus;

  /**
   * Typed only as View, so callers get no subclass methods without a cast of their own.
   */
  @NonNull
  public final View vShutter;

  /**
   * Private, and takes all eight views, so an instance cannot exist with any of them absent.
   */
  private FragmentIpCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvIPCameras, @NonNull FloatingActionButton fabTakePhoto,
      @NonNull FrameLayout flVideo, @NonNull ProgressBar pbLoading,
      @NonNull SurfaceView rtspVideo, @NonNull TextInputLayout tilIPCameras,
      @NonNull TextView tvLoadingCameraStatus, @NonNull View vShutter) {
    this.rootView = rootView;
    this.actvIPCameras = actvIPCameras;
    this.fabTakePhoto = fabTakePhoto;
    this.flVideo = flVideo;
    this.pbLoading = pbLoading;
    this.rtspVideo = rtspVideo;
    this.tilIPCameras = tilIPCameras;
    this.tvLoadingCameraStatus = tvLoadingCameraStatus;
    this.vShutter = vShutter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate returns parent, not the new layout, when it attaches; the
    // add is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ip_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; if
    // both pbLoading and vShutter are missing, only pbLoading is reported because the checks stop
    // at the first null.
    missingId: {
      id = R.id.actvIPCameras;
      AutoCompleteTextView actvIPCameras = ViewBindings.findChildViewById(rootView, id);
      if (actvIPCameras == null) {
        break missingId;
      }

      id = R.id.fabTakePhoto;
      FloatingActionButton fabTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabTakePhoto == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rtspVideo;
      // Found by id like the rest; a view of another class under this id would fail here with
      // ClassCastException rather than at the break.
      SurfaceView rtspVideo = ViewBindings.findChildViewById(rootView, id);
      if (rtspVideo == null) {
        break missingId;
      }

      id = R.id.tilIPCameras;
      TextInputLayout tilIPCameras = ViewBindings.findChildViewById(rootView, id);
      if (tilIPCameras == null) {
        break missingId;
      }

      id = R.id.tvLoadingCameraStatus;
      TextView tvLoadingCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingCameraStatus == null) {
        break missingId;
      }

      id = R.id.vShutter;
      // The only lookup with no narrowing to a subclass, so any view type with this id satisfies
      // it.
      View vShutter = ViewBindings.findChildViewById(rootView, id);
      if (vShutter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all eight lookups
      // have passed.
      return new FragmentIpCameraBinding((ConstraintLayout) rootView, actvIPCameras, fabTakePhoto,
          flVideo, pbLoading, rtspVideo, tilIPCameras, tvLoadingCameraStatus, vShutter);
    }
    // getResourceName returns package:type/entry, e.g. com.elvotec.frakcio_accesos:id/vShutter
    // when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only ClassCastException or Resources
    // errors will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
