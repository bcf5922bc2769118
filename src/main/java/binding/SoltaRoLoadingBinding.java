/*
 * Binds an inflated solta_ro_loading layout by its FrameLayout root; with no child views named,
 * bind performs no lookups and cannot report a missing view.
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
 * Binding for R.layout.solta_ro_loading.
 */
public final class SoltaRoLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SoltaRoLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoltaRoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoltaRoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout parameters; the addView below attaches, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.solta_ro_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoltaRoLoadingBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a FrameLayout; otherwise returns a new
    // binding on every call.
    return new SoltaRoLoadingBinding((FrameLayout) rootView);
  }
}
