/*
 * Wraps the root ConstraintLayout of upcoming_rooms_loading. inflate creates the view tree and
 * passes it to bind, which looks up no children and stores the one cast root as both rootView and
 * priviVioLoadingConstraintLayout. As a result, bind throws only when the view is of another type.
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
 * Binding for R.layout.upcoming_rooms_loading.
 */
public final class UpcomingRoomsLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout priviVioLoadingConstraintLayout;

  public UpcomingRoomsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout priviVioLoadingConstraintLayout) {
    this.rootView = rootView;
    this.priviVioLoadingConstraintLayout = priviVioLoadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingRoomsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingRoomsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for the root's layout parameters, and attaching happens below, which
    // makes a non-null parent a precondition for a true attachToParent.
    View root = inflater.inflate(R.layout.upcoming_rooms_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingRoomsLoadingBinding bind(@NonNull View rootView) {
    // Throws ClassCastException for a view that is not a ConstraintLayout.
    ConstraintLayout priviVioLoadingConstraintLayout = (ConstraintLayout) rootView;

    return new UpcomingRoomsLoadingBinding((ConstraintLayout) rootView,
          priviVioLoadingConstraintLayout);
  }
}
