/*
 * Wraps the jaltevia_loading layout, which has no child views to look up. bind only casts the
 * inflated root, and the constructor stores that one object in both rootView and
 * jalteviaLoadingConstraintLayout, so both fields refer to the same view.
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
 * Binding for R.layout.jaltevia_loading.
 */
public final class JalteviaLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout jalteviaLoadingConstraintLayout;

  public JalteviaLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout jalteviaLoadingConstraintLayout) {
    this.rootView = rootView;
    this.jalteviaLoadingConstraintLayout = jalteviaLoadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalteviaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalteviaLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.jaltevia_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalteviaLoadingBinding bind(@NonNull View rootView) {
    // No lookup is made, so bind cannot throw the missing-view error; its only failure is
    // ClassCastException when the root is not a ConstraintLayout.
    ConstraintLayout jalteviaLoadingConstraintLayout = (ConstraintLayout) rootView;

    // The same cast object fills both constructor arguments, so changes made through either field
    // show on the one view.
    return new JalteviaLoadingBinding((ConstraintLayout) rootView,
          jalteviaLoadingConstraintLayout);
  }
}
