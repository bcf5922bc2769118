/*
 * Binds the report-room bottom sheet: two ConstraintLayout rows found under a LinearLayout root.
 * bind checks the rows in order, throws NullPointerException naming the first one absent, and
 * otherwise builds the binding. Both inflate methods create the view and then go through bind.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.fragment_bottom_sheet_report_room.
 */
public final class FragmentBottomSheetReportRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout legalViolationConstraintLayout;

  @NonNull
  public final ConstraintLayout policyViolationConstraintLayout;

  public FragmentBottomSheetReportRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout legalViolationConstraintLayout,
      @NonNull ConstraintLayout policyViolationConstraintLayout) {
    this.rootView = rootView;
    this.legalViolationConstraintLayout = legalViolationConstraintLayout;
    this.policyViolationConstraintLayout = policyViolationConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetReportRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetReportRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends its layout params, and the add is done only when attachToParent is true. A
    // null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_report_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetReportRoomBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // Unlike the layouts whose root is also stored as a field, the root cast is left until the
      // return. So an absent row is reported before a wrong root type is noticed.
      id = R.id.legalViolationConstraintLayout;
      ConstraintLayout legalViolationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalViolationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.policyViolationConstraintLayout;
      ConstraintLayout policyViolationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyViolationConstraintLayout == null) {
        break missingId;
      }

      // With both rows found, a root that is not a LinearLayout throws ClassCastException here.
      return new FragmentBottomSheetReportRoomBinding((LinearLayout) rootView,
          legalViolationConstraintLayout,
          policyViolationConstraintLayout);
    }
    // If legalViolationConstraintLayout is absent, policyViolationConstraintLayout is never looked
    // up, and the message names only the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
