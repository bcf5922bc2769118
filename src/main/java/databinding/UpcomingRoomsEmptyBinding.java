/*
 * Wraps the root ConstraintLayout of upcoming_rooms_empty. inflate creates the tree and hands it
 * to bind, which looks up no children and stores the cast root as both rootView and
 * priviVioEmptyConstraintLayout. Because of this, bind can fail only when the view is not a
 * ConstraintLayout.
 */
package databinding;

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
 * Binding for R.layout.upcoming_rooms_empty.
 */
public final class UpcomingRoomsEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout priviVioEmptyConstraintLayout;

  public UpcomingRoomsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout priviVioEmptyConstraintLayout) {
    this.rootView = rootView;
    this.priviVioEmptyConstraintLayout = priviVioEmptyConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingRoomsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingRoomsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout parameters, and the view is added below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.upcoming_rooms_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingRoomsEmptyBinding bind(@NonNull View rootView) {
    // Throws ClassCastException for any view that is not a ConstraintLayout.
    ConstraintLayout priviVioEmptyConstraintLayout = (ConstraintLayout) rootView;

    return new UpcomingRoomsEmptyBinding((ConstraintLayout) rootView,
          priviVioEmptyConstraintLayout);
  }
}
