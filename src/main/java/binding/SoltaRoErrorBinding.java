/*
 * Binds an inflated solta_ro_error layout by its FrameLayout root alone; there are no child views
 * to look up, so bind has no missing-view check.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.solta_ro_error.
 */
public final class SoltaRoErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SoltaRoErrorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoltaRoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoltaRoErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false; addView attaches only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.solta_ro_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoltaRoErrorBinding bind(@NonNull View rootView) {
    // The only failure is this cast: a root that is not a FrameLayout throws ClassCastException.
    return new SoltaRoErrorBinding((FrameLayout) rootView);
  }
}
