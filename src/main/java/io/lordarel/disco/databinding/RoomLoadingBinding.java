/*
 * Wraps the room_loading layout, binding only its root ConstraintLayout under two names. inflate
 * builds the tree and bind casts the root without looking up any child ids. The only failure is a
 * ClassCastException from a root of another type.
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
 * Binding for R.layout.room_loading.
 */
public final class RoomLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout loadingConstraintLayout;

  public RoomLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingConstraintLayout) {
    this.rootView = rootView;
    this.loadingConstraintLayout = loadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply its layout params. When
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.room_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLoadingBinding bind(@NonNull View rootView) {
    ConstraintLayout loadingConstraintLayout = (ConstraintLayout) rootView;

    return new RoomLoadingBinding((ConstraintLayout) rootView, loadingConstraintLayout);
  }
}
