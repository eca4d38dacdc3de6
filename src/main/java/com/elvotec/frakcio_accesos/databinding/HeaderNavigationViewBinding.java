/*
 * Gives typed access to the navigation header layout: a session-options image and two text views
 * for a name and a condominium. inflate creates the layout and defers to bind, which checks for
 * each child in turn and either builds the binding or throws, naming the first one absent. A view
 * inflated elsewhere can be passed straight to bind.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;

public final class HeaderNavigationViewBinding implements ViewBinding {
    /**
     * The header's top-level view, returned by getRoot. It is the view to add to a container, not
     * any of the child fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSessionOptions;

    @NonNull
    public final TextView tvCondominium;

    @NonNull
    public final TextView tvName;

    private HeaderNavigationViewBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView imgSessionOptions, @NonNull TextView tvCondominium,
                                        @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgSessionOptions = imgSessionOptions;
        this.tvCondominium = tvCondominium;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, since an attached inflate returns the
        // parent and bind must receive the header root itself. Passing parent still lets the root
        // pick up matching layout params.
        View root = inflater.inflate(R.layout.header_navigation_view, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; a null parent here with attachToParent
            // true fails with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderNavigationViewBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order, and each one assigns id before it searches. A break
        // therefore leaves id pointing at the first view not found under rootView.
        missingId: {
            id = R.id.imgSessionOptions;
            ImageView imgSessionOptions = ViewBindings.findChildViewById(rootView, id);
            if (imgSessionOptions == null) {
                break missingId;
            }

            id = R.id.tvCondominium;
            TextView tvCondominium = ViewBindings.findChildViewById(rootView, id);
            if (tvCondominium == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Assumes the header root is a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new HeaderNavigationViewBinding((ConstraintLayout) rootView, imgSessionOptions,
                    tvCondominium, tvName);
        }
        // Worked case: imgSessionOptions is found, tvCondominium is not, so id is
        // R.id.tvCondominium and the message names id/tvCondominium.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
