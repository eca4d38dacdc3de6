/*
 * Binds the send_notifications_fragment layout: three AutoCompleteTextView pickers and a message
 * field, each with a TextInputLayout of matching name, plus a send button and a FrameLayout named
 * loading. inflate loads R.layout.send_notifications_fragment and passes its root to bind. bind
 * resolves the ten children by ID in declaration order and throws naming the first one absent. The
 * private constructor then stores them in public final fields so callers work with the views
 * directly, and getRoot gives the top ConstraintLayout.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SendNotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each AutoCompleteTextView and its TextInputLayout are found by separate IDs; bind does not
   * check that one sits inside the other, only that both exist under the root.
   */
  @NonNull
  public final AutoCompleteTextView actvResident;

  @NonNull
  public final AutoCompleteTextView actvType;

  @NonNull
  public final AutoCompleteTextView actvUnity;

  @NonNull
  public final ExtendedFloatingActionButton fabSend;

  /**
   * Typed as FrameLayout, so the view under R.id.loading must be a FrameLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextInputEditText tietMessage;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilResident;

  @NonNull
  public final TextInputLayout tilType;

  @NonNull
  public final TextInputLayout tilUnity;

  /**
   * Callable only from bind, after every argument has been checked for null.
   */
  private SendNotificationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvResident, @NonNull AutoCompleteTextView actvType,
      @NonNull AutoCompleteTextView actvUnity,
      @NonNull ExtendedFloatingActionButton fabSend, @NonNull FrameLayout loading,
      @NonNull TextInputEditText tietMessage, @NonNull TextInputLayout tilMessage,
      @NonNull TextInputLayout tilResident, @NonNull TextInputLayout tilType,
      @NonNull TextInputLayout tilUnity) {
    this.rootView = rootView;
    this.actvResident = actvResident;
    this.actvType = actvType;
    this.actvUnity = actvUnity;
    this.fabSend = fabSend;
    this.loading = loading;
    this.tietMessage = tietMessage;
    this.tilMessage = tilMessage;
    this.tilResident = tilResident;
    this.tilType = tilType;
    this.tilUnity = tilUnity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the
   * inflater is always told not to attach, so the view handed to bind is the layout root.
   */
  @NonNull
  public static SendNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendNotificationsFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // With ten checks, a layout missing both tilType and tilUnity reports only tilType, since the
    // block is left at the first failure; tilUnity is reported only once tilType exists.
    missingId: {
      id = R.id.actvResident;
      AutoCompleteTextView actvResident = ViewBindings.findChildViewById(rootView, id);
      if (actvResident == null) {
        break missingId;
      }

      id = R.id.actvType;
      AutoCompleteTextView actvType = ViewBindings.findChildViewById(rootView, id);
      if (actvType == null) {
        break missingId;
      }

      id = R.id.actvUnity;
      AutoCompleteTextView actvUnity = ViewBindings.findChildViewById(rootView, id);
      if (actvUnity == null) {
        break missingId;
      }

      id = R.id.fabSend;
      ExtendedFloatingActionButton fabSend = ViewBindings.findChildViewById(rootView, id);
      if (fabSend == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tietMessage;
      TextInputEditText tietMessage = ViewBindings.findChildViewById(rootView, id);
      if (tietMessage == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.tilResident;
      TextInputLayout tilResident = ViewBindings.findChildViewById(rootView, id);
      if (tilResident == null) {
        break missingId;
      }

      id = R.id.tilType;
      TextInputLayout tilType = ViewBindings.findChildViewById(rootView, id);
      if (tilType == null) {
        break missingId;
      }

      id = R.id.tilUnity;
      TextInputLayout tilUnity = ViewBindings.findChildViewById(rootView, id);
      if (tilUnity == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new SendNotificationsFragmentBinding((ConstraintLayout) rootView, actvResident,
          actvType, actvUnity, fabSend, loading, tietMessage, tilMessage, tilResident, tilType,
          tilUnity);
    }
    // getResourceName yields package:id/name, for example a name ending in id/fabSend when that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
