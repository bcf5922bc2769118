/*
 * Wraps the root ConstraintLayout of upcoming_rooms_error. inflate builds the tree and passes it
 * to bind, which does no child lookups and keeps the cast root under two names, rootView and
 * priviVioErrorConstraintLayout. The cast is therefore the one point where bind can fail.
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
 * Binding for R.layout.upcoming_rooms_error.
 */
public final class UpcomingRoomsErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout priviVioErrorConstraintLayout;

  public UpcomingRoomsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout priviVioErrorConstraintLayout) {
    this.rootView = rootView;
    this.priviVioErrorConstraintLayout = priviVioErrorConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingRoomsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingRoomsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is attached by hand after inflation, so when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.upcoming_rooms_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingRoomsErrorBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view handed in is not a ConstraintLayout.
    ConstraintLayout priviVioErrorConstraintLayout = (ConstraintLayout) rootView;

    return new UpcomingRoomsErrorBinding((ConstraintLayout) rootView,
          priviVioErrorConstraintLayout);
  }
}
