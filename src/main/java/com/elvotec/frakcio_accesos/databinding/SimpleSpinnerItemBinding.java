/*
 * Binds the simple_spinner_item layout, whose root is itself a TextView, so the root and
 * tvSimpleSpinnerItem are one and the same view.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvotec.frakcio_accesos.R;

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSimpleSpinnerItem;

  private SimpleSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvSimpleSpinnerItem) {
    this.rootView = rootView;
    this.tvSimpleSpinnerItem = tvSimpleSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // No child lookup runs here, and casting null succeeds in Java, so without this check a null
    // root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the item view; a root of any other class throws ClassCastException here.
    TextView tvSimpleSpinnerItem = (TextView) rootView;

    // Both arguments are the same TextView object.
    return new SimpleSpinnerItemBinding((TextView) rootView, tvSimpleSpinnerItem);
  }
}
