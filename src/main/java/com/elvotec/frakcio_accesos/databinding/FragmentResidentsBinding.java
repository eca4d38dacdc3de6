/*
 * Gives typed access to the residents screen layout: its list, its pull-to-refresh container and
 * its empty-list text. Either inflate overload builds the layout and passes its root to bind,
 * which finds all three views and creates the instance. bind can also be called directly on a view
 * inflated elsewhere.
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

public final class FragmentResidentsBinding implements ViewBinding {
    /**
     * Held privately and handed out only through getRoot, so callers attach or return the whole
     * tree rather than one child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvResidents;

    @NonNull
    public final SwipeRefreshLayout srfLoading;

    @NonNull
    public final TextView tvEmptyList;

    private FragmentResidentsBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RecyclerView rvResidents, @NonNull SwipeRefreshLayout srfLoading,
                                     @NonNull TextView tvEmptyList) {
        this.rootView = rootView;
        this.rvResidents = rvResidents;
        this.srfLoading = srfLoading;
        this.tvEmptyList = tvEmptyList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResidentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResidentsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, because with attachment the inflater returns the parent
        // instead of the layout root, and bind needs the root. The parent is still passed so the
        // root gets layout params that suit it.
        View root = inflater.inflate(R.layout.fragment_residents, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResidentsBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id still holding the view being sought, so
        // the code after the block knows which one is missing. Success returns from inside.
        missingId: {
            id = R.id.rvResidents;
            RecyclerView rvResidents = ViewBindings.findChildViewById(rootView, id);
            if (rvResidents == null) {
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

            return new FragmentResidentsBinding((ConstraintLayout) rootView, rvResidents,
                    srfLoading, tvEmptyList);
        }
        // For example, if the list and refresh views are found but tvEmptyList is not, id holds
        // R.id.tvEmptyList and the message ends with id/tvEmptyList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
