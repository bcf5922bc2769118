/*
 * Binds the complete_profile_loading layout, whose only exposed view is its root, so the root
 * ConstraintLayout is stored twice: as the private root that getRoot returns and as the public
 * loadingCompleteProfileConstraintLayout field. Callers can go through either inflate overload,
 * both of which end in bind, or call bind directly on a root that is already inflated.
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
 * Binding for layout/complete_profile_loading.xml, written by hand in the form that view binding generates.
 */
public final class CompleteProfileLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingCompleteProfileConstraintLayout;

  public CompleteProfileLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingCompleteProfileConstraintLayout) {
    this.rootView = rootView;
    this.loadingCompleteProfileConstraintLayout = loadingCompleteProfileConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params built for it; attaching is left to
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.complete_profile_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfileLoadingBinding bind(@NonNull View rootView) {
    // No child views are looked up here. A null root is rejected by name, and a root that is not a
    // ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CompleteProfileLoadingBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView);
  }
}
