/*
 * Binds the door_management_fragment layout, exposing a loading overlay, a RecyclerView and an
 * empty-list text as typed fields. Either inflate method inflates the layout and hands its root to
 * bind, or bind takes a root inflated elsewhere. bind checks the three views in field order and
 * builds the object only when all exist, otherwise it throws naming the first missing id.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;

public final class DoorManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the descendant whose id matches its name and is never null once the
   * object exists.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView rvDoors;

  @NonNull
  public final TextView tvEmptyDoorList;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private DoorManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loading, @NonNull RecyclerView rvDoors,
      @NonNull TextView tvEmptyDoorList) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvDoors = rvDoors;
    this.tvEmptyDoorList = tvEmptyDoorList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate returns parent, not the new layout, when it attaches; the
    // add happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.door_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorManagementFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the view that failed;
    // only the first missing view in check order is reported.
    missingId: {
      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvDoors;
      RecyclerView rvDoors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoors == null) {
        break missingId;
      }

      id = R.id.tvEmptyDoorList;
      TextView tvEmptyDoorList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDoorList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DoorManagementFragmentBinding((ConstraintLayout) rootView, loading, rvDoors,
          tvEmptyDoorList);
    }
    // getResourceName returns package:type/entry, e.g. com.elvotec.frakcio_accesos:id/rvDoors when
    // the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
