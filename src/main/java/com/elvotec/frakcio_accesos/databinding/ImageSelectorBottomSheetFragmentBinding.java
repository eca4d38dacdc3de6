/*
 * Gives typed access to the image-picker bottom sheet layout: four clickable rows for opening the
 * gallery, taking a photo, taking an IP photo and viewing a photo. inflate creates the layout and
 * calls bind. bind checks each row under the root in a fixed order and builds the binding only
 * when all four exist; otherwise it throws, naming the first absent row.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;

public final class ImageSelectorBottomSheetFragmentBinding implements ViewBinding {
    /**
     * Top-level view of the sheet, exposed through getRoot; the four action rows are descendants
     * of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actionOpenGallery;

    @NonNull
    public final LinearLayout actionTakeIPPhoto;

    @NonNull
    public final LinearLayout actionTakePhoto;

    @NonNull
    public final LinearLayout actionViewPhoto;

    private ImageSelectorBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull LinearLayout actionOpenGallery, @NonNull LinearLayout actionTakeIPPhoto,
                                                    @NonNull LinearLayout actionTakePhoto, @NonNull LinearLayout actionViewPhoto) {
        this.rootView = rootView;
        this.actionOpenGallery = actionOpenGallery;
        this.actionTakeIPPhoto = actionTakeIPPhoto;
        this.actionTakePhoto = actionTakePhoto;
        this.actionViewPhoto = actionViewPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageSelectorBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageSelectorBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the sheet root, which bind requires. An
        // attached inflate would return the parent instead. The parent still supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.image_selector_bottom_sheet_fragment, parent, false);
        if (attachToParent) {
            // Here attachToParent must come with a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageSelectorBottomSheetFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Breaking from this block skips the return and lands on the error path with id naming the
        // row just searched for. All four rows must be found to reach the return.
        missingId: {
            // This row's resource id is action_open_gallery, while the other three ids match their
            // camelCase field names.
            id = R.id.action_open_gallery;
            LinearLayout actionOpenGallery = ViewBindings.findChildViewById(rootView, id);
            if (actionOpenGallery == null) {
                break missingId;
            }

            id = R.id.actionTakeIPPhoto;
            LinearLayout actionTakeIPPhoto = ViewBindings.findChildViewById(rootView, id);
            if (actionTakeIPPhoto == null) {
                break missingId;
            }

            id = R.id.actionTakePhoto;
            LinearLayout actionTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (actionTakePhoto == null) {
                break missingId;
            }

            id = R.id.actionViewPhoto;
            LinearLayout actionViewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (actionViewPhoto == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a sheet layout with another root type throws
            // ClassCastException.
            return new ImageSelectorBottomSheetFragmentBinding((ConstraintLayout) rootView,
                    actionOpenGallery, actionTakeIPPhoto, actionTakePhoto, actionViewPhoto);
        }
        // Example: gallery and IP-photo rows are found but actionTakePhoto is not. The remaining
        // lookup never runs, id is R.id.actionTakePhoto, and the message ends with
        // id/actionTakePhoto.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
