/*
 * Wraps the get_connected_loading layout, whose root is the only bound view. bind just casts that
 * root, so it does no lookups and throws no missing-view exception, and both fields point at one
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
 * Binding for R.layout.get_connected_loading.
 */
public final class GetConnectedLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout getConnectedLoadingConstraintLayout;

  public GetConnectedLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getConnectedLoadingConstraintLayout) {
    this.rootView = rootView;
    this.getConnectedLoadingConstraintLayout = getConnectedLoadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetConnectedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetConnectedLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent only for layout parameters. Adding happens below, and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.get_connected_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetConnectedLoadingBinding bind(@NonNull View rootView) {
    // The root is taken by cast instead of an id search. A root of any other type raises
    // ClassCastException.
    ConstraintLayout getConnectedLoadingConstraintLayout = (ConstraintLayout) rootView;

    return new GetConnectedLoadingBinding((ConstraintLayout) rootView,
          getConnectedLoadingConstraintLayout);
  }
}
