/*
 * Holds typed references to the child views of the register-detail layout, so a screen can reach
 * each view through a field instead of repeated id lookups. The inflate methods turn the layout
 * resource into a view tree, optionally add it to a parent, and pass the root to bind. bind
 * resolves every id in a fixed order and, if all are found, hands them to the private constructor,
 * which stores them in final fields. If any id is absent, bind stops at that id and throws a
 * NullPointerException naming the missing resource. The root of the tree must be a
 * CoordinatorLayout, because bind casts it to that class.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, whose only required method is getRoot; the other members are specific to
 * this layout. Fields are public and final, so callers read them directly, and each one is
 * non-null once bind has returned.
 */
public final class FragmentRegisterDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; declared as CoordinatorLayout because bind
   * casts the inflated root to that class before the constructor runs.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field here, assigned once in the constructor and never reassigned
   * afterwards.
   */
  @NonNull
  public final AppCompatButton btnSeeMore;

  /**
   * The five cl* sections are whole ConstraintLayout containers, so a single visibility change on
   * one of them affects everything inside it at once.
   */
  @NonNull
  public final ConstraintLayout clAdditionalData;

  @NonNull
  public final ConstraintLayout clPersonalData;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout clVehicleData;

  @NonNull
  public final ConstraintLayout clVisitData;

  /**
   * Nesting does not affect lookup: bind searches the whole tree under the root, so views inside
   * nested containers get fields the same way as views near the top.
   */
  @NonNull
  public final ConstraintLayout constraintReasonVisitorNumber;

  @NonNull
  public final ConstraintLayout constraintTypeBrand;

  /**
   * The cv* CardView fields and the iv* ImageView fields share suffixes, but that pairing exists
   * only in the names; the binding does not link a card to an image.
   */
  @NonNull
  public final CardView cvFacePhoto;

  @NonNull
  public final CardView cvFrontPlatesPhoto;

  @NonNull
  public final CardView cvIdentificationPhoto;

  @NonNull
  public final CardView cvRearPlatesPhoto;

  @NonNull
  public final CardView cvVehiclePhoto;

  /**
   * ExtendedFloatingActionButton is a MaterialButton subclass, so click listeners and its extend
   * and shrink calls are available on this field without a cast.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabCheckOut;

  /**
   * Changing the visibility of a ConstraintLayout Group applies the same visibility to each view
   * it references, which lets one call show or hide several views together.
   */
  @NonNull
  public final Group groupMore;

  @NonNull
  public final ImageView imgGuest;

  @NonNull
  public final ImageView ivFacePhoto;

  @NonNull
  public final ImageView ivFrontPlatesPhoto;

  @NonNull
  public final ImageView ivIdentificationPhoto;

  @NonNull
  public final ImageView ivRearPlatesPhoto;

  @NonNull
  public final ImageView ivVehiclePhoto;

  /**
   * Typed as FrameLayout, so only FrameLayout and View methods are available on it without a cast.
   */
  @NonNull
  public final FrameLayout loading;

  /**
   * Scroll calls such as scrollTo or smoothScrollTo act on this container and move the content
   * inside it.
   */
  @NonNull
  public final NestedScrollView nsRegisterDetail;

  /**
   * Each tiet* field is a TextInputEditText that holds the actual text; content is read and
   * written through getText and setText.
   */
  @NonNull
  public final TextInputEditText tietCheckIn;

  @NonNull
  public final TextInputEditText tietColor;

  @NonNull
  public final TextInputEditText tietHouse;

  @NonNull
  public final TextInputEditText tietIdBadge;

  @NonNull
  public final TextInputEditText tietIdentificationNumber;

  @NonNull
  public final TextInputEditText tietName;

  @NonNull
  public final TextInputEditText tietObservations;

  @NonNull
  public final TextInputEditText tietPlates;

  @NonNull
  public final TextInputEditText tietReason;

  @NonNull
  public final TextInputEditText tietResident;

  @NonNull
  public final TextInputEditText tietVehicleBrand;

  @NonNull
  public final TextInputEditText tietVehicleType;

  @NonNull
  public final TextInputEditText tietVisitorNumber;

  /**
   * Each til* TextInputLayout carries hint, error and helper text; all thirteen share a suffix
   * with a tiet* field, but bind finds them by separate ids and never checks that one wraps the
   * other.
   */
  @NonNull
  public final TextInputLayout tilCheckIn;

  @NonNull
  public final TextInputLayout tilColor;

  @NonNull
  public final TextInputLayout tilHouse;

  @NonNull
  public final TextInputLayout tilIdBadge;

  @NonNull
  public final TextInputLayout tilIdentificationNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilObservations;

  @NonNull
  public final TextInputLayout tilPlates;

  @NonNull
  public final TextInputLayout tilReason;

  @NonNull
  public final TextInputLayout tilResident;

  @NonNull
  public final TextInputLayout tilVehicleBrand;

  @NonNull
  public final TextInputLayout tilVehicleType;

  @NonNull
  public final TextInputLayout tilVisitorNumber;

  /**
   * Plain TextView fields; their text comes from the layout unless a caller sets it.
   */
  @NonNull
  public final TextView tvAdditionalDataTitle;

  @NonNull
  public final TextView tvLabelIDPhotoContainer;

  @NonNull
  public final TextView tvPersonalDataTitle;

  @NonNull
  public final TextView tvVehicleDataTitle;

  @NonNull
  public final TextView tvVisitDataTitle;

  private FragmentRegisterDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnSeeMore, @NonNull ConstraintLayout clAdditionalData,
      @NonNull ConstraintLayout clPersonalData, @NonNull ConstraintLayout clPhotos,
      @NonNull ConstraintLayout clVehicleData, @NonNull ConstraintLayout clVisitData,
      @NonNull ConstraintLayout constraintReasonVisitorNumber,
      @NonNull ConstraintLayout constraintTypeBrand, @NonNull CardView cvFacePhoto,
      @NonNull CardView cvFrontPlatesPhoto, @NonNull CardView cvIdentificationPhoto,
      @NonNull CardView cvRearPlatesPhoto, @NonNull CardView cvVehiclePhoto,
      @NonNull ExtendedFloatingActionButton fabCheckOut, @NonNull Group groupMore,
      @NonNull ImageView imgGuest, @NonNull ImageView ivFacePhoto,
      @NonNull ImageView ivFrontPlatesPhoto, @NonNull ImageView ivIdentificationPhoto,
      @NonNull ImageView ivRearPlatesPhoto, @NonNull ImageView ivVehiclePhoto,
      @NonNull FrameLayout loading, @NonNull NestedScrollView nsRegisterDetail,
      @NonNull TextInputEditText tietCheckIn, @NonNull TextInputEditText tietColor,
      @NonNull TextInputEditText tietHouse, @NonNull TextInputEditText tietIdBadge,
      @NonNull TextInputEditText tietIdentificationNumber, @NonNull TextInputEditText tietName,
      @NonNull TextInputEditText tietObservations, @NonNull TextInputEditText tietPlates,
      @NonNull TextInputEditText tietReason, @NonNull TextInputEditText tietResident,
      @NonNull TextInputEditText tietVehicleBrand, @NonNull TextInputEditText tietVehicleType,
      @NonNull TextInputEditText tietVisitorNumber, @NonNull TextInputLayout tilCheckIn,
      @NonNull TextInputLayout tilColor, @NonNull TextInputLayout tilHouse,
      @NonNull TextInputLayout tilIdBadge, @NonNull TextInputLayout tilIdentificationNumber,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilObservations,
      @NonNull TextInputLayout tilPlates, @NonNull TextInputLayout tilReason,
      @NonNull TextInputLayout tilResident, @NonNull TextInputLayout tilVehicleBrand,
      @NonNull TextInputLayout tilVehicleType, @NonNull TextInputLayout tilVisitorNumber,
      @NonNull TextView tvAdditionalDataTitle, @NonNull TextView tvLabelIDPhotoContainer,
      @NonNull TextView tvPersonalDataTitle, @NonNull TextView tvVehicleDataTitle,
      @NonNull TextView tvVisitDataTitle) {
    // Receives the root already cast in bind; the constructor performs no checks of its own and
    // simply copies each argument into the field with the same name.
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.clAdditionalData = clAdditionalData;
    this.clPersonalData = clPersonalData;
    this.clPhotos = clPhotos;
    this.clVehicleData = clVehicleData;
    this.clVisitData = clVisitData;
    this.constraintReasonVisitorNumber = constraintReasonVisitorNumber;
    this.constraintTypeBrand = constraintTypeBrand;
    this.cvFacePhoto = cvFacePhoto;
    this.cvFrontPlatesPhoto = cvFrontPlatesPhoto;
    this.cvIdentificationPhoto = cvIdentificationPhoto;
    this.cvRearPlatesPhoto = cvRearPlatesPhoto;
    this.cvVehiclePhoto = cvVehiclePhoto;
    this.fabCheckOut = fabCheckOut;
    this.groupMore = groupMore;
    this.imgGuest = imgGuest;
    this.ivFacePhoto = ivFacePhoto;
    this.ivFrontPlatesPhoto = ivFrontPlatesPhoto;
    this.ivIdentificationPhoto = ivIdentificationPhoto;
    this.ivRearPlatesPhoto = ivRearPlatesPhoto;
    this.ivVehiclePhoto = ivVehiclePhoto;
    this.loading = loading;
    this.nsRegisterDetail = nsRegisterDetail;
    this.tietCheckIn = tietCheckIn;
    this.tietColor = tietColor;
    this.tietHouse = tietHouse;
    this.tietIdBadge = tietIdBadge;
    this.tietIdentificationNumber = tietIdentificationNumber;
    this.tietName = tietName;
    this.tietObservations = tietObservations;
    this.tietPlates = tietPlates;
    this.tietReason = tietReason;
    this.tietResident = tietResident;
    this.tietVehicleBrand = tietVehicleBrand;
    this.tietVehicleType = tietVehicleType;
    this.tietVisitorNumber = tietVisitorNumber;
    this.tilCheckIn = tilCheckIn;
    this.tilColor = tilColor;
    this.tilHouse = tilHouse;
    this.tilIdBadge = tilIdBadge;
    this.tilIdentificationNumber = tilIdentificationNumber;
    this.tilName = tilName;
    this.tilObservations = tilObservations;
    this.tilPlates = tilPlates;
    this.tilReason = tilReason;
    this.tilResident = tilResident;
    this.tilVehicleBrand = tilVehicleBrand;
    this.tilVehicleType = tilVehicleType;
    this.tilVisitorNumber = tilVisitorNumber;
    this.tvAdditionalDataTitle = tvAdditionalDataTitle;
    this.tvLabelIDPhotoContainer = tvLabelIDPhotoContainer;
    this.tvPersonalDataTitle = tvPersonalDataTitle;
    this.tvVehicleDataTitle = tvVehicleDataTitle;
    this.tvVisitDataTitle = tvVisitDataTitle;
  }

  /**
   * Returns the same view that was given to bind, narrowed to CoordinatorLayout by a covariant
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not resolved against
   * any container; the three-argument form should be used when a parent is known.
   */
  @NonNull
  public static FragmentRegisterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because parent.addView is called on
   * it; with false, parent may be null and otherwise only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot: with true, LayoutInflater returns the parent instead
    // of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_register_detail, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same attached result as attachToRoot true while root still
      // points at the inflated layout.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required id is missing the exception is thrown when
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has already been inflated, so it can bind a view created
   * elsewhere; it creates no views and only performs lookups and one cast.
   */
  @NonNull
  public static FragmentRegisterDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup.
    int id;
    // A labeled block: any break jumps past the return to the error code below, and id still holds
    // the value of the lookup that failed.
    missingId: {
      // Each step writes id before its lookup, which is what lets the error path report exactly
      // which view was not found.
      id = R.id.btnSeeMore;
      // findChildViewById is generic in its return type, so a view that exists under this id but
      // has a different class fails with a ClassCastException at this assignment, not with the
      // missing-view message.
      AppCompatButton btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.clAdditionalData;
      ConstraintLayout clAdditionalData = ViewBindings.findChildViewById(rootView, id);
      if (clAdditionalData == null) {
        break missingId;
      }

      id = R.id.clPersonalData;
      ConstraintLayout clPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalData == null) {
        break missingId;
      }

      id = R.id.clPhotos;
      ConstraintLayout clPhotos = ViewBindings.findChildViewById(rootView, id);
      if (clPhotos == null) {
        break missingId;
      }

      id = R.id.clVehicleData;
      ConstraintLayout clVehicleData = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleData == null) {
        break missingId;
      }

      id = R.id.clVisitData;
      ConstraintLayout clVisitData = ViewBindings.findChildViewById(rootView, id);
      if (clVisitData == null) {
        break missingId;
      }

      id = R.id.constraintReasonVisitorNumber;
      ConstraintLayout constraintReasonVisitorNumber = ViewBindings.findChildViewById(rootView, id);
      if (constraintReasonVisitorNumber == null) {
        break missingId;
      }

      id = R.id.constraintTypeBrand;
      ConstraintLayout constraintTypeBrand = ViewBindings.findChildViewById(rootView, id);
      if (constraintTypeBrand == null) {
        break missingId;
      }

      id = R.id.cvFacePhoto;
      CardView cvFacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvFacePhoto == null) {
        break missingId;
      }

      id = R.id.cvFrontPlatesPhoto;
      CardView cvFrontPlatesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvFrontPlatesPhoto == null) {
        break missingId;
      }

      id = R.id.cvIdentificationPhoto;
      CardView cvIdentificationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvIdentificationPhoto == null) {
        break missingId;
      }

      id = R.id.cvRearPlatesPhoto;
      CardView cvRearPlatesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvRearPlatesPhoto == null) {
        break missingId;
      }

      id = R.id.cvVehiclePhoto;
      CardView cvVehiclePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvVehiclePhoto == null) {
        break missingId;
      }

      id = R.id.fabCheckOut;
      ExtendedFloatingActionButton fabCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (fabCheckOut == null) {
        break missingId;
      }

      // A Group is a View with its own id, so it is found by the same lookup as ordinary widgets.
      id = R.id.groupMore;
      Group groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.imgGuest;
      ImageView imgGuest = ViewBindings.findChildViewById(rootView, id);
      if (imgGuest == null) {
        break missingId;
      }

      id = R.id.ivFacePhoto;
      ImageView ivFacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFacePhoto == null) {
        break missingId;
      }

      id = R.id.ivFrontPlatesPhoto;
      ImageView ivFrontPlatesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontPlatesPhoto == null) {
        break missingId;
      }

      id = R.id.ivIdentificationPhoto;
      ImageView ivIdentificationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentificationPhoto == null) {
        break missingId;
      }

      id = R.id.ivRearPlatesPhoto;
      ImageView ivRearPlatesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRearPlatesPhoto == null) {
        break missingId;
      }

      id = R.id.ivVehiclePhoto;
      ImageView ivVehiclePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVehiclePhoto == null) {
        break missingId;
      }

      // A null here ends binding even though later lookups would succeed; nothing after the first
      // missing id is checked.
      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nsRegisterDetail;
      NestedScrollView nsRegisterDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsRegisterDetail == null) {
        break missingId;
      }

      // The tiet* lookups all run before the til* lookups, so if both tietName and tilName are
      // missing the message names tietName.
      id = R.id.tietCheckIn;
      TextInputEditText tietCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tietCheckIn == null) {
        break missingId;
      }

      id = R.id.tietColor;
      TextInputEditText tietColor = ViewBindings.findChildViewById(rootView, id);
      if (tietColor == null) {
        break missingId;
      }

      id = R.id.tietHouse;
      TextInputEditText tietHouse = ViewBindings.findChildViewById(rootView, id);
      if (tietHouse == null) {
        break missingId;
      }

      id = R.id.tietIdBadge;
      TextInputEditText tietIdBadge = ViewBindings.findChildViewById(rootView, id);
      if (tietIdBadge == null) {
        break missingId;
      }

      id = R.id.tietIdentificationNumber;
      TextInputEditText tietIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.tietName;
      TextInputEditText tietName = ViewBindings.findChildViewById(rootView, id);
      if (tietName == null) {
        break missingId;
      }

      id = R.id.tietObservations;
      TextInputEditText tietObservations = ViewBindings.findChildViewById(rootView, id);
      if (tietObservations == null) {
        break missingId;
      }

      id = R.id.tietPlates;
      TextInputEditText tietPlates = ViewBindings.findChildViewById(rootView, id);
      if (tietPlates == null) {
        break missingId;
      }

      id = R.id.tietReason;
      TextInputEditText tietReason = ViewBindings.findChildViewById(rootView, id);
      if (tietReason == null) {
        break missingId;
      }

      id = R.id.tietResident;
      TextInputEditText tietResident = ViewBindings.findChildViewById(rootView, id);
      if (tietResident == null) {
        break missingId;
      }

      id = R.id.tietVehicleBrand;
      TextInputEditText tietVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tietVehicleBrand == null) {
        break missingId;
      }

      id = R.id.tietVehicleType;
      TextInputEditText tietVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tietVehicleType == null) {
        break missingId;
      }

      id = R.id.tietVisitorNumber;
      TextInputEditText tietVisitorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietVisitorNumber == null) {
        break missingId;
      }

      // From here on only TextInputLayout ids are checked; reaching this point means every earlier
      // view, including all thirteen edit texts, was found.
      id = R.id.tilCheckIn;
      TextInputLayout tilCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tilCheckIn == null) {
        break missingId;
      }

      id = R.id.tilColor;
      TextInputLayout tilColor = ViewBindings.findChildViewById(rootView, id);
      if (tilColor == null) {
        break missingId;
      }

      id = R.id.tilHouse;
      TextInputLayout tilHouse = ViewBindings.findChildViewById(rootView, id);
      if (tilHouse == null) {
        break missingId;
      }

      id = R.id.tilIdBadge;
      TextInputLayout tilIdBadge = ViewBindings.findChildViewById(rootView, id);
      if (tilIdBadge == null) {
        break missingId;
      }

      id = R.id.tilIdentificationNumber;
      TextInputLayout tilIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilObservations;
      TextInputLayout tilObservations = ViewBindings.findChildViewById(rootView, id);
      if (tilObservations == null) {
        break missingId;
      }

      id = R.id.tilPlates;
      TextInputLayout tilPlates = ViewBindings.findChildViewById(rootView, id);
      if (tilPlates == null) {
        break missingId;
      }

      id = R.id.tilReason;
      TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReason == null) {
        break missingId;
      }

      id = R.id.tilResident;
      TextInputLayout tilResident = ViewBindings.findChildViewById(rootView, id);
      if (tilResident == null) {
        break missingId;
      }

      id = R.id.tilVehicleBrand;
      TextInputLayout tilVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleBrand == null) {
        break missingId;
      }

      id = R.id.tilVehicleType;
      TextInputLayout tilVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleType == null) {
        break missingId;
      }

      id = R.id.tilVisitorNumber;
      TextInputLayout tilVisitorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilVisitorNumber == null) {
        break missingId;
      }

      // The tv* labels come last in the sequence, so a missing label is reported only after every
      // input field and container has resolved.
      id = R.id.tvAdditionalDataTitle;
      TextView tvAdditionalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDataTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelIDPhotoContainer;
      TextView tvLabelIDPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIDPhotoContainer == null) {
        break missingId;
      }

      id = R.id.tvPersonalDataTitle;
      TextView tvPersonalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleDataTitle;
      TextView tvVehicleDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDataTitle == null) {
        break missingId;
      }

      // Last lookup: if every earlier id resolved and only this one is absent, id ends as
      // R.id.tvVisitDataTitle and the message names that view.
      id = R.id.tvVisitDataTitle;
      TextView tvVisitDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDataTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a CoordinatorLayout, and only
      // after every lookup has succeeded. The argument order must match the constructor exactly;
      // since many arguments share a type, such as the thirteen edit texts, a swap would still
      // compile and leave fields pointing at the wrong views.
      return new FragmentRegisterDetailBinding((CoordinatorLayout) rootView, btnSeeMore,
          clAdditionalData, clPersonalData, clPhotos, clVehicleData, clVisitData,
          constraintReasonVisitorNumber, constraintTypeBrand, cvFacePhoto, cvFrontPlatesPhoto,
          cvIdentificationPhoto, cvRearPlatesPhoto, cvVehiclePhoto, fabCheckOut, groupMore, imgGuest,
          ivFacePhoto, ivFrontPlatesPhoto, ivIdentificationPhoto, ivRearPlatesPhoto, ivVehiclePhoto,
          loading, nsRegisterDetail, tietCheckIn, tietColor, tietHouse, tietIdBadge,
          tietIdentificationNumber, tietName, tietObservations, tietPlates, tietReason, tietResident,
          tietVehicleBrand, tietVehicleType, tietVisitorNumber, tilCheckIn, tilColor, tilHouse,
          tilIdBadge, tilIdentificationNumber, tilName, tilObservations, tilPlates, tilReason,
          tilResident, tilVehicleBrand, tilVehicleType, tilVisitorNumber, tvAdditionalDataTitle,
          tvLabelIDPhotoContainer, tvPersonalDataTitle, tvVehicleDataTitle, tvVisitDataTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example
    // com.elvotec.frakcio_accesos:id/tvVisitDataTitle for the last lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after a successful return; the NullPointerException is
    // raised on purpose with this message, so a missing view fails here with its name instead of
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
