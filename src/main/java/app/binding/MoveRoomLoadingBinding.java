/*
 * Wraps move_room_loading, whose root ConstraintLayout is the only view it exposes. The
 * one-argument inflate delegates with no parent, and bind performs no child lookups, so any layout
 * with a ConstraintLayout root binds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.R;

/**
 * Binding for layout/move_room_loading.xml, written by hand in the form that view binding generates.
 */
public final class MoveRoomLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same reference that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout moveRoomLoadingConstraintLayout;

  public MoveRoomLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moveRoomLoadingConstraintLayout) {
    this.rootView = rootView;
    this.moveRoomLoadingConstraintLayout = moveRoomLoadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.move_room_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveRoomLoadingBinding bind(@NonNull View rootView) {
    // Without this check a null root would be cast and stored without error, because casting null
    // does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new MoveRoomLoadingBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
