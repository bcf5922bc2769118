/*
 * Wraps move_room_error, a layout with no required child views. Both inflate overloads end in
 * bind, which only checks the root for null and casts it to ConstraintLayout.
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
 * Binding for layout/move_room_error.xml, written by hand in the form that view binding generates.
 */
public final class MoveRoomErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under its own id, the same reference that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout moveRoomErrorConstraintLayout;

  public MoveRoomErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moveRoomErrorConstraintLayout) {
    this.rootView = rootView;
    this.moveRoomErrorConstraintLayout = moveRoomErrorConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveRoomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveRoomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root; addView attaches it
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.move_room_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveRoomErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A single cast object fills both constructor arguments, so getRoot() and
    // moveRoomErrorConstraintLayout return the same view.
    return new MoveRoomErrorBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
