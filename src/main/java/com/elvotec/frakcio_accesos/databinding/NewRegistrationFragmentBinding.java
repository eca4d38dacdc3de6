/*
 * Binds R.layout.new_registration_fragment, exposing an animation view, an extended action button,
 * a switch, a text view and the root layout. inflate creates the tree and then calls bind. bind
 * can also be used directly on a tree that is already inflated. Four children are found by id.
 * frameLayout is not searched for: it is the root view itself, so it and rootView always refer to
 * the same object.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class NewRegistrationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ExtendedFloatingActionButton fabStart;

  /**
   * Holds the same object as rootView, because bind sets both from the view it receives.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final SwitchMaterial switchTypeRegistration;

  @NonNull
  public final TextView tvRegistrationType;

  private NewRegistrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ExtendedFloatingActionButton fabStart,
      @NonNull ConstraintLayout frameLayout, @NonNull SwitchMaterial switchTypeRegistration,
      @NonNull TextView tvRegistrationType) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fabStart = fabStart;
    this.frameLayout = frameLayout;
    this.switchTypeRegistration = switchTypeRegistration;
    this.tvRegistrationType = tvRegistrationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root, not the parent, is what reaches bind.
    // Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.new_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRegistrationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so leaving the block reports the first absent view. For
    // example, if the switch and the text view are both missing, the error names
    // switchTypeRegistration.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.fabStart;
      ExtendedFloatingActionButton fabStart = ViewBindings.findChildViewById(rootView, id);
      if (fabStart == null) {
        break missingId;
      }

      // findChildViewById looks only below the view it is given, so the root cannot be found by
      // its own id. It is taken by casting instead. id is not changed here, so this step can never
      // be the one reported as missing.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.switchTypeRegistration;
      SwitchMaterial switchTypeRegistration = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeRegistration == null) {
        break missingId;
      }

      id = R.id.tvRegistrationType;
      TextView tvRegistrationType = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frameLayout.
      return new NewRegistrationFragmentBinding((ConstraintLayout) rootView, animationView, fabStart,
          frameLayout, switchTypeRegistration, tvRegistrationType);
    }
    // Formats the failing id as a resource name for the message below. Any view that failed to
    // resolve is reported this way, not returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
