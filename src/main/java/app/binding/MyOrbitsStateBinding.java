/*
 * Binds my_orbits_state, a layout whose only bound view is its ConstraintLayout root. bind does no
 * lookups: after a null check it casts the root and stores it as both rootView and layout1.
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
 * Binding for layout/my_orbits_state.xml, written by hand in the form that view binding generates.
 * Included twice by fragment_my_orbits, as its loading and its error layout.
 */
public final class MyOrbitsStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout1;

  public MyOrbitsStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout1) {
    this.rootView = rootView;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrbitsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrbitsStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView call below, so inflate returns the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.my_orbits_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrbitsStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    return new MyOrbitsStateBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
