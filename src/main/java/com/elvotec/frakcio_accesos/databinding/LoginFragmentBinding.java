/*
 * Gives the login screen typed access to its button and to its email and password fields with
 * their layouts. inflate creates the tree without attaching it and hands it to bind. bind checks
 * five ids in a fixed order and returns a binding only when all are found; otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of login_fragment. Instances come only from bind, which rejects a layout that
 * lacks one of them.
 */
public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputEditText tietPass;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPass;

  private LoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextInputEditText tietEmail, @NonNull TextInputEditText tietPass,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPass) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tietEmail = tietEmail;
    this.tietPass = tietPass;
    this.tilEmail = tilEmail;
    this.tilPass = tilPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent true is applied by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the message reports if a break occurs.
    int id;
    missingId: {
      // The order is btnLogin, tietEmail, tietPass, tilEmail, tilPass; when several are missing,
      // only the earliest is reported.
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tietEmail;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietEmail == null) {
        break missingId;
      }

      id = R.id.tietPass;
      TextInputEditText tietPass = ViewBindings.findChildViewById(rootView, id);
      if (tietPass == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPass;
      TextInputLayout tilPass = ViewBindings.findChildViewById(rootView, id);
      if (tilPass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LoginFragmentBinding((LinearLayout) rootView, btnLogin, tietEmail, tietPass,
          tilEmail, tilPass);
    }
    // Example: with tietPass missing, the first two lookups succeed, id is R.id.tietPass, and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
