/*
 * Wraps the upcoming_room_details_loading layout, whose root ConstraintLayout is the only view it
 * binds, stored twice. Both inflate overloads funnel into bind. bind looks up no children, so its
 * only failure is a ClassCastException when the inflated root is not a ConstraintLayout.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.upcoming_room_details_loading.
 */
public final class UpcomingRoomDetailsLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind supplies the one cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout upcomingRoomDetailsLoadingConstraintLayout;

  public UpcomingRoomDetailsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout upcomingRoomDetailsLoadingConstraintLayout) {
    this.rootView = rootView;
    this.upcomingRoomDetailsLoadingConstraintLayout = upcomingRoomDetailsLoadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingRoomDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingRoomDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the inflated root, which bind expects, while parent still
    // supplies layout params. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.upcoming_room_details_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingRoomDetailsLoadingBinding bind(@NonNull View rootView) {
    // Nothing is searched by id here, so no NullPointerException path exists.
    ConstraintLayout upcomingRoomDetailsLoadingConstraintLayout = (ConstraintLayout) rootView;

    return new UpcomingRoomDetailsLoadingBinding((ConstraintLayout) rootView,
          upcomingRoomDetailsLoadingConstraintLayout);
  }
}
