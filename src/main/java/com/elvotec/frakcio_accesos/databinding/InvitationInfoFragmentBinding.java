/*
 * Inflates the invitation_info_fragment layout and resolves its child views by id into typed final
 * fields, so callers reach them without repeated lookups. Either inflate overload leads into bind.
 * Bind looks up each id in a fixed order and calls the private constructor only after every lookup
 * succeeded, so an instance never holds a null field. The first id that finds no view ends the
 * search, and bind reports it by resource name in a NullPointerException. Each instance holds
 * references into the single view tree it was bound to and shares no state with other instances.
 */
package com.elvotec.frakcio_accesos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvotec.frakcio_accesos.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code ask any binding for its outermost view through
 * getRoot.
 */
public final class InvitationInfoFragmentBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout. It is private and reached only through
   * getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmployeeSchedule;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ExtendedFloatingActionButton fabContinue;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet it is looked up by id like any
   * child, so a layout without it fails bind just the same.
   */
  @NonNull
  public final Guideline glSchedule;

  /**
   * The Group fields are ConstraintLayout helpers as well; they are resolved and required exactly
   * like the other fields.
   */
  @NonNull
  public final Group groupFriday;

  @NonNull
  public final Group groupMonday;

  @NonNull
  public final Group groupSaturday;

  @NonNull
  public final Group groupSunday;

  @NonNull
  public final Group groupThursday;

  @NonNull
  public final Group groupTuesday;

  @NonNull
  public final Group groupWednesday;

  /**
   * Comes from the Lottie library. The layout must declare this id with that view class, or the
   * typed assignment in bind throws ClassCastException instead of reporting the view as missing.
   */
  @NonNull
  public final LottieAnimationView lavInvitationStatus;

  /**
   * The tiet and til fields pair up by suffix but are looked up independently; bind checks all ten
   * edit texts before any of the ten layouts.
   */
  @NonNull
  public final TextInputEditText tietExpiration;

  @NonNull
  public final TextInputEditText tietGuestSchedule;

  @NonNull
  public final TextInputEditText tietInvitationType;

  @NonNull
  public final TextInputEditText tietNameInvitationType;

  @NonNull
  public final TextInputEditText tietNotes;

  @NonNull
  public final TextInputEditText tietPhone1;

  @NonNull
  public final TextInputEditText tietPhone2;

  @NonNull
  public final TextInputEditText tietPlates;

  @NonNull
  public final TextInputEditText tietResident;

  @NonNull
  public final TextInputEditText tietUnity;

  @NonNull
  public final TextInputLayout tilExpiration;

  @NonNull
  public final TextInputLayout tilGuestSchedule;

  @NonNull
  public final TextInputLayout tilInvitationType;

  @NonNull
  public final TextInputLayout tilNameInvitationType;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextInputLayout tilPhone1;

  @NonNull
  public final TextInputLayout tilPhone2;

  @NonNull
  public final TextInputLayout tilPlates;

  @NonNull
  public final TextInputLayout tilResident;

  @NonNull
  public final TextInputLayout tilUnity;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvHourFriday;

  @NonNull
  public final TextView tvHourMonday;

  @NonNull
  public final TextView tvHourSaturday;

  @NonNull
  public final TextView tvHourSunday;

  @NonNull
  public final TextView tvHourThursday;

  @NonNull
  public final TextView tvHourTuesday;

  @NonNull
  public final TextView tvHourWednesday;

  @NonNull
  public final TextView tvLabelCustomContainer;

  @NonNull
  public final TextView tvLabelStatusContainer;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. It stores the
   * references as given and checks nothing itself, relying on bind's null checks.
   */
  private InvitationInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmployeeSchedule, @NonNull ConstraintLayout clStatus,
      @NonNull ExtendedFloatingActionButton fabContinue, @NonNull Guideline glSchedule,
      @NonNull Group groupFriday, @NonNull Group groupMonday, @NonNull Group groupSaturday,
      @NonNull Group groupSunday, @NonNull Group groupThursday, @NonNull Group groupTuesday,
      @NonNull Group groupWednesday, @NonNull LottieAnimationView lavInvitationStatus,
      @NonNull TextInputEditText tietExpiration, @NonNull TextInputEditText tietGuestSchedule,
      @NonNull TextInputEditText tietInvitationType, @NonNull TextInputEditText tietNameInvitationType,
      @NonNull TextInputEditText tietNotes, @NonNull TextInputEditText tietPhone1,
      @NonNull TextInputEditText tietPhone2, @NonNull TextInputEditText tietPlates,
      @NonNull TextInputEditText tietResident, @NonNull TextInputEditText tietUnity,
      @NonNull TextInputLayout tilExpiration, @NonNull TextInputLayout tilGuestSchedule,
      @NonNull TextInputLayout tilInvitationType, @NonNull TextInputLayout tilNameInvitationType,
      @NonNull TextInputLayout tilNotes, @NonNull TextInputLayout tilPhone1,
      @NonNull TextInputLayout tilPhone2, @NonNull TextInputLayout tilPlates,
      @NonNull TextInputLayout tilResident, @NonNull TextInputLayout tilUnity,
      @NonNull TextView tvFriday, @NonNull TextView tvHourFriday, @NonNull TextView tvHourMonday,
      @NonNull TextView tvHourSaturday, @NonNull TextView tvHourSunday,
      @NonNull TextView tvHourThursday, @NonNull TextView tvHourTuesday,
      @NonNull TextView tvHourWednesday, @NonNull TextView tvLabelCustomContainer,
      @NonNull TextView tvLabelStatusContainer, @NonNull TextView tvMonday,
      @NonNull TextView tvSaturday, @NonNull TextView tvStatus, @NonNull TextView tvSunday,
      @NonNull TextView tvThursday, @NonNull TextView tvTuesday, @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.clEmployeeSchedule = clEmployeeSchedule;
    this.clStatus = clStatus;
    this.fabContinue = fabContinue;
    this.glSchedule = glSchedule;
    this.groupFriday = groupFriday;
    this.groupMonday = groupMonday;
    this.groupSaturday = groupSaturday;
    this.groupSunday = groupSunday;
    this.groupThursday = groupThursday;
    this.groupTuesday = groupTuesday;
    this.groupWednesday = groupWednesday;
    this.lavInvitationStatus = lavInvitationStatus;
    this.tietExpiration = tietExpiration;
    this.tietGuestSchedule = tietGuestSchedule;
    this.tietInvitationType = tietInvitationType;
    this.tietNameInvitationType = tietNameInvitationType;
    this.tietNotes = tietNotes;
    this.tietPhone1 = tietPhone1;
    this.tietPhone2 = tietPhone2;
    this.tietPlates = tietPlates;
    this.tietResident = tietResident;
    this.tietUnity = tietUnity;
    this.tilExpiration = tilExpiration;
    this.tilGuestSchedule = tilGuestSchedule;
    this.tilInvitationType = tilInvitationType;
    this.tilNameInvitationType = tilNameInvitationType;
    this.tilNotes = tilNotes;
    this.tilPhone1 = tilPhone1;
    this.tilPhone2 = tilPhone2;
    this.tilPlates = tilPlates;
    this.tilResident = tilResident;
    this.tilUnity = tilUnity;
    this.tvFriday = tvFriday;
    this.tvHourFriday = tvHourFriday;
    this.tvHourMonday = tvHourMonday;
    this.tvHourSaturday = tvHourSaturday;
    this.tvHourSunday = tvHourSunday;
    this.tvHourThursday = tvHourThursday;
    this.tvHourTuesday = tvHourTuesday;
    this.tvHourWednesday = tvHourWednesday;
    this.tvLabelCustomContainer = tvLabelCustomContainer;
    this.tvLabelStatusContainer = tvLabelStatusContainer;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvStatus = tvStatus;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object passed to bind, not a copy, so changes made through it affect the
    // inflated tree directly.
    return rootView;
  }

  @NonNull
  public static InvitationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller must add getRoot() to a
    // container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root. With true, LayoutInflater would return
    // parent instead, which bind would then try to cast to ConstraintLayout. The parent still lets
    // the inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.invitation_info_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so if a view is missing, the exception comes after the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static InvitationInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named after leaving the block.
    int id;
    // A null from any lookup breaks out past the return. The remaining lookups never run, so only
    // the first missing id is reported even when several are absent. Lookups run in alphabetical
    // order of field name, so the cl fields come first and the tv fields last.
    missingId: {
      id = R.id.clEmployeeSchedule;
      // findChildViewById searches below rootView, not rootView itself, and returns null for all
      // ids when rootView is not a ViewGroup. Its generic result is cast to the declared local
      // type, so a view of another class under this id throws ClassCastException rather than
      // counting as missing.
      ConstraintLayout clEmployeeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clEmployeeSchedule == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.fabContinue;
      ExtendedFloatingActionButton fabContinue = ViewBindings.findChildViewById(rootView, id);
      if (fabContinue == null) {
        break missingId;
      }

      id = R.id.glSchedule;
      Guideline glSchedule = ViewBindings.findChildViewById(rootView, id);
      if (glSchedule == null) {
        break missingId;
      }

      id = R.id.groupFriday;
      Group groupFriday = ViewBindings.findChildViewById(rootView, id);
      if (groupFriday == null) {
        break missingId;
      }

      id = R.id.groupMonday;
      Group groupMonday = ViewBindings.findChildViewById(rootView, id);
      if (groupMonday == null) {
        break missingId;
      }

      id = R.id.groupSaturday;
      Group groupSaturday = ViewBindings.findChildViewById(rootView, id);
      if (groupSaturday == null) {
        break missingId;
      }

      id = R.id.groupSunday;
      Group groupSunday = ViewBindings.findChildViewById(rootView, id);
      if (groupSunday == null) {
        break missingId;
      }

      id = R.id.groupThursday;
      Group groupThursday = ViewBindings.findChildViewById(rootView, id);
      if (groupThursday == null) {
        break missingId;
      }

      id = R.id.groupTuesday;
      Group groupTuesday = ViewBindings.findChildViewById(rootView, id);
      if (groupTuesday == null) {
        break missingId;
      }

      id = R.id.groupWednesday;
      Group groupWednesday = ViewBindings.findChildViewById(rootView, id);
      if (groupWednesday == null) {
        break missingId;
      }

      id = R.id.lavInvitationStatus;
      LottieAnimationView lavInvitationStatus = ViewBindings.findChildViewById(rootView, id);
      if (lavInvitationStatus == null) {
        break missingId;
      }

      // Example of the ordering: if both tietNotes and tilNotes are absent, the message names
      // tietNotes, because all tiet lookups precede the til ones.
      id = R.id.tietExpiration;
      TextInputEditText tietExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tietExpiration == null) {
        break missingId;
      }

      id = R.id.tietGuestSchedule;
      TextInputEditText tietGuestSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tietGuestSchedule == null) {
        break missingId;
      }

      id = R.id.tietInvitationType;
      TextInputEditText tietInvitationType = ViewBindings.findChildViewById(rootView, id);
      if (tietInvitationType == null) {
        break missingId;
      }

      id = R.id.tietNameInvitationType;
      TextInputEditText tietNameInvitationType = ViewBindings.findChildViewById(rootView, id);
      if (tietNameInvitationType == null) {
        break missingId;
      }

      id = R.id.tietNotes;
      TextInputEditText tietNotes = ViewBindings.findChildViewById(rootView, id);
      if (tietNotes == null) {
        break missingId;
      }

      id = R.id.tietPhone1;
      TextInputEditText tietPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tietPhone1 == null) {
        break missingId;
      }

      id = R.id.tietPhone2;
      TextInputEditText tietPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tietPhone2 == null) {
        break missingId;
      }

      id = R.id.tietPlates;
      TextInputEditText tietPlates = ViewBindings.findChildViewById(rootView, id);
      if (tietPlates == null) {
        break missingId;
      }

      id = R.id.tietResident;
      TextInputEditText tietResident = ViewBindings.findChildViewById(rootView, id);
      if (tietResident == null) {
        break missingId;
      }

      id = R.id.tietUnity;
      TextInputEditText tietUnity = ViewBindings.findChildViewById(rootView, id);
      if (tietUnity == null) {
        break missingId;
      }

      id = R.id.tilExpiration;
      TextInputLayout tilExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tilExpiration == null) {
        break missingId;
      }

      id = R.id.tilGuestSchedule;
      TextInputLayout tilGuestSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tilGuestSchedule == null) {
        break missingId;
      }

      id = R.id.tilInvitationType;
      TextInputLayout tilInvitationType = ViewBindings.findChildViewById(rootView, id);
      if (tilInvitationType == null) {
        break missingId;
      }

      id = R.id.tilNameInvitationType;
      TextInputLayout tilNameInvitationType = ViewBindings.findChildViewById(rootView, id);
      if (tilNameInvitationType == null) {
        break missingId;
      }

      id = R.id.tilNotes;
      TextInputLayout tilNotes = ViewBindings.findChildViewById(rootView, id);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.tilPhone1;
      TextInputLayout tilPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone1 == null) {
        break missingId;
      }

      id = R.id.tilPhone2;
      TextInputLayout tilPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone2 == null) {
        break missingId;
      }

      id = R.id.tilPlates;
      TextInputLayout tilPlates = ViewBindings.findChildViewById(rootView, id);
      if (tilPlates == null) {
        break missingId;
      }

      id = R.id.tilResident;
      TextInputLayout tilResident = ViewBindings.findChildViewById(rootView, id);
      if (tilResident == null) {
        break missingId;
      }

      id = R.id.tilUnity;
      TextInputLayout tilUnity = ViewBindings.findChildViewById(rootView, id);
      if (tilUnity == null) {
        break missingId;
      }

      // The day and hour labels follow alphabetical order, not weekday order: tvFriday, then
      // tvHourFriday through tvHourWednesday, then the label fields, and tvMonday only after them.
      id = R.id.tvFriday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvHourFriday;
      TextView tvHourFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvHourFriday == null) {
        break missingId;
      }

      id = R.id.tvHourMonday;
      TextView tvHourMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvHourMonday == null) {
        break missingId;
      }

      id = R.id.tvHourSaturday;
      TextView tvHourSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvHourSaturday == null) {
        break missingId;
      }

      id = R.id.tvHourSunday;
      TextView tvHourSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvHourSunday == null) {
        break missingId;
      }

      id = R.id.tvHourThursday;
      TextView tvHourThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvHourThursday == null) {
        break missingId;
      }

      id = R.id.tvHourTuesday;
      TextView tvHourTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTuesday == null) {
        break missingId;
      }

      id = R.id.tvHourWednesday;
      TextView tvHourWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvHourWednesday == null) {
        break missingId;
      }

      id = R.id.tvLabelCustomContainer;
      TextView tvLabelCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCustomContainer == null) {
        break missingId;
      }

      id = R.id.tvLabelStatusContainer;
      TextView tvLabelStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatusContainer == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView happens here, after
      // all lookups, so a root that is not a ConstraintLayout is detected only once every child
      // has been found.
      return new InvitationInfoFragmentBinding((ConstraintLayout) rootView, clEmployeeSchedule,
          clStatus, fabContinue, glSchedule, groupFriday, groupMonday, groupSaturday, groupSunday,
          groupThursday, groupTuesday, groupWednesday, lavInvitationStatus, tietExpiration,
          tietGuestSchedule, tietInvitationType, tietNameInvitationType, tietNotes, tietPhone1,
          tietPhone2, tietPlates, tietResident, tietUnity, tilExpiration, tilGuestSchedule,
          tilInvitationType, tilNameInvitationType, tilNotes, tilPhone1, tilPhone2, tilPlates,
          tilResident, tilUnity, tvFriday, tvHourFriday, tvHourMonday, tvHourSaturday, tvHourSunday,
          tvHourThursday, tvHourTuesday, tvHourWednesday, tvLabelCustomContainer,
          tvLabelStatusContainer, tvMonday, tvSaturday, tvStatus, tvSunday, tvThursday, tvTuesday,
          tvWednesday);
    }
    // The id variable still holds the id whose lookup failed, because each lookup assigns it just
    // before searching. getResourceName turns it into the package:type/entry form and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind throws rather than returning null, so callers of inflate and bind never receive a
    // partly filled binding. The local missingId does not clash with the block label of the same
    // name, since Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
