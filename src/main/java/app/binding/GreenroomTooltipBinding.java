/*
 * Inflates a tooltip layout rooted at a ConstraintLayout and exposes the root, its text and its
 * arrow as fields. bind treats the root itself as parentConstraintLayout and looks up only the two
 * children, in order. It throws a NullPointerException naming the first missing id, and every
 * inflate call ends in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.ui.components.LockerRoomTextView;

import io.lordarel.disco.R;

/**
 * Binding for layout/greenroom_tooltip.xml, written by hand in the form that view binding generates.
 */
public final class GreenroomTooltipBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding is built by bind, parentConstraintLayout holds the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final LockerRoomTextView alertText;

  @NonNull
  public final ImageView tooltipArrow;

  public GreenroomTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parentConstraintLayout, @NonNull LockerRoomTextView alertText, @NonNull ImageView tooltipArrow) {
    this.rootView = rootView;
    this.parentConstraintLayout = parentConstraintLayout;
    this.alertText = alertText;
    this.tooltipArrow = tooltipArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenroomTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenroomTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the value passed to bind is the tooltip root itself; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.greenroom_tooltip, parent, false);
    // If the flag is true and the parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenroomTooltipBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // No lookup happens here: the root doubles as parentConstraintLayout. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before any id is checked.
      ConstraintLayout parentConstraintLayout = (ConstraintLayout) rootView;
      // alertText is checked before tooltipArrow, so if both are missing only alertText's id is
      // reported.
      id = R.id.alertText;
      LockerRoomTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }
      id = R.id.tooltipArrow;
      ImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }
      return new GreenroomTooltipBinding((ConstraintLayout) rootView, parentConstraintLayout, alertText, tooltipArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
