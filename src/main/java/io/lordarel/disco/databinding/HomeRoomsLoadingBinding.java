/*
 * Wraps the home_rooms_loading layout, whose only bound view is its root ConstraintLayout. The
 * inflate methods build the tree and pass it to bind, which casts the root and does no child
 * lookups, so it never fails on a missing id.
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
 * Binding for R.layout.home_rooms_loading.
 */
public final class HomeRoomsLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout roomsLoadingLayout;

  public HomeRoomsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout roomsLoadingLayout) {
    this.rootView = rootView;
    this.roomsLoadingLayout = roomsLoadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRoomsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRoomsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rooms_loading, parent, false);
    // Requires a non-null parent. Inflating with attachToRoot false and adding afterwards still
    // applies the parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRoomsLoadingBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, and the same object
    // fills both fields.
    ConstraintLayout roomsLoadingLayout = (ConstraintLayout) rootView;

    return new HomeRoomsLoadingBinding((ConstraintLayout) rootView, roomsLoadingLayout);
  }
}
