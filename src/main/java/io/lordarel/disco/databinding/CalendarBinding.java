/*
 * Wraps the calendar card layout. bind looks up the day and month text views under a
 * ConstraintLayout root and holds them in final fields, and both inflate methods end in bind. The
 * fields are set once in the constructor, so the binding keeps the views that were found when bind
 * ran.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.calendar, the small day and month card of a concert offer. The constructor
 * keeps the variant number that the offer row inflater passes.
 */
public final class CalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView month;

  /**
   * bind always stores 0 here, so any other value can come only from a direct constructor call.
   */
  public final int variant;

  public CalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarContainer,
      @NonNull TextView date,
      @NonNull TextView month,
      int variant) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.date = date;
    this.month = month;
    this.variant = variant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view to it. The add is left to the next step and runs only when
    // asked. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout calendarContainer = (ConstraintLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      return new CalendarBinding((ConstraintLayout) rootView,
          calendarContainer,
          date,
          month,
          0);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. For example, if
    // date is found but month is not, the message names R.id.month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
