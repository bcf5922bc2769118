/*
 * Wraps the upcoming_room_details_error layout and binds only its root ConstraintLayout, under two
 * field names. inflate creates the tree and defers to bind, which performs no child lookups. A
 * root of another type fails the cast with a ClassCastException.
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
 * Binding for R.layout.upcoming_room_details_error.
 */
public final class UpcomingRoomDetailsErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout upcomingRoomDetailsErrorConstraintLayout;

  public UpcomingRoomDetailsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout upcomingRoomDetailsErrorConstraintLayout) {
    this.rootView = rootView;
    this.upcomingRoomDetailsErrorConstraintLayout = upcomingRoomDetailsErrorConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingRoomDetailsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingRoomDetailsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout's root with parent's layout
    // params. attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.upcoming_room_details_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingRoomDetailsErrorBinding bind(@NonNull View rootView) {
    // This cast is the only check bind makes before building the binding.
    ConstraintLayout upcomingRoomDetailsErrorConstraintLayout = (ConstraintLayout) rootView;

    return new UpcomingRoomDetailsErrorBinding((ConstraintLayout) rootView,
          upcomingRoomDetailsErrorConstraintLayout);
  }
}
