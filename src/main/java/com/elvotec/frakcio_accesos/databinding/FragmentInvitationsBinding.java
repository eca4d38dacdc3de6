/*
 * Binds the fragment_invitations layout, exposing a RecyclerView, a SwipeRefreshLayout and an
 * empty-list text as typed fields. Either inflate method inflates the layout and passes its root
 * to bind, or bind takes a root inflated elsewhere. bind checks the three views in field order and
 * builds the object only when all exist, otherwise it throws naming the first missing id.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;

public final class FragmentInvitationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the descendant whose id matches its name and is never null once the
   * object exists.
   */
  @NonNull
  public final RecyclerView rvInvitations;

  @NonNull
  public final SwipeRefreshLayout srfLoading;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentInvitationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInvitations, @NonNull SwipeRefreshLayout srfLoading,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.rvInvitations = rvInvitations;
    this.srfLoading = srfLoading;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate returns parent, not the new layout, when it attaches; the
    // add below needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a break leaves it naming the view that failed; when
    // rvInvitations and srfLoading are both missing, only rvInvitations is reported.
    missingId: {
      id = R.id.rvInvitations;
      RecyclerView rvInvitations = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitations == null) {
        break missingId;
      }

      id = R.id.srfLoading;
      SwipeRefreshLayout srfLoading = ViewBindings.findChildViewById(rootView, id);
      if (srfLoading == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInvitationsBinding((ConstraintLayout) rootView, rvInvitations, srfLoading,
          tvEmptyList);
    }
    // getResourceName gives package:type/entry, e.g. com.elvotec.frakcio_accesos:id/srfLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
