/*
 * Wraps the jaltevia_populated layout, which has no child views to look up. bind casts the
 * inflated root once for the named field and again for rootView, so
 * jalteviaPopulatedConstraintLayout and rootView are the same object.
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
 * Binding for R.layout.jaltevia_populated.
 */
public final class JalteviaPopulatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout jalteviaPopulatedConstraintLayout;

  public JalteviaPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout jalteviaPopulatedConstraintLayout) {
    this.rootView = rootView;
    this.jalteviaPopulatedConstraintLayout = jalteviaPopulatedConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalteviaPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalteviaPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes layout params only; attaching happens below, and with attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.jaltevia_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalteviaPopulatedBinding bind(@NonNull View rootView) {
    // With nothing to find, bind has no missing-view path; a root that is not a ConstraintLayout
    // fails here with ClassCastException.
    ConstraintLayout jalteviaPopulatedConstraintLayout = (ConstraintLayout) rootView;

    // Both arguments are the same view, so either field can be used to change it.
    return new JalteviaPopulatedBinding((ConstraintLayout) rootView,
          jalteviaPopulatedConstraintLayout);
  }
}
