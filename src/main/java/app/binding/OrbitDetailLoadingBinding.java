/*
 * Wraps the orbit-detail loading layout and exposes its ConstraintLayout root under two names.
 * inflate builds the view and optionally attaches it to parent, and bind wraps the root without
 * looking up any children.
 */
package app.binding;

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
 * Binding for layout/orbit_detail_loading.xml, written by hand in the form that view binding generates.
 */
public final class OrbitDetailLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orbitDetailLoadingConstraintLayout;

  /**
   * bind supplies the same root for both arguments, so the fields alias one view.
   */
  public OrbitDetailLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orbitDetailLoadingConstraintLayout) {
    this.rootView = rootView;
    this.orbitDetailLoadingConstraintLayout = orbitDetailLoadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrbitDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrbitDetailLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.orbit_detail_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrbitDetailLoadingBinding bind(@NonNull View rootView) {
    // A root of another class throws ClassCastException; a null root casts without error and
    // leaves both fields null.
    return new OrbitDetailLoadingBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
