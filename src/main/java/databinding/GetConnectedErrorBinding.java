/*
 * Wraps the get_connected_error layout, whose root is itself the only bound view. bind does no id
 * lookups and so throws no missing-view exception, and both fields refer to the same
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
 * Binding for R.layout.get_connected_error.
 */
public final class GetConnectedErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout getConnectedErrorConstraintLayout;

  public GetConnectedErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getConnectedErrorConstraintLayout) {
    this.rootView = rootView;
    this.getConnectedErrorConstraintLayout = getConnectedErrorConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetConnectedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetConnectedErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, then added to parent only on request. A true flag
    // with a null parent throws.
    View root = inflater.inflate(R.layout.get_connected_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetConnectedErrorBinding bind(@NonNull View rootView) {
    // No search is done because this view is the root itself. A root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout getConnectedErrorConstraintLayout = (ConstraintLayout) rootView;

    return new GetConnectedErrorBinding((ConstraintLayout) rootView,
          getConnectedErrorConstraintLayout);
  }
}
