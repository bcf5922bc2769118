/*
 * Wraps the welra_nor_loading layout, exposing its root ConstraintLayout through two fields that
 * hold the same view. Either inflate overload leads to bind, which casts the root and builds the
 * binding without searching for any child. A root that is not a ConstraintLayout fails with a
 * ClassCastException.
 */
package io.lordarel.disco.databinding;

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
 * Binding for R.layout.welra_nor_loading.
 */
public final class WelraNorLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes the single cast root twice.
   */
  @NonNull
  public final ConstraintLayout welraNorLoadingConstraintLayout;

  public WelraNorLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout welraNorLoadingConstraintLayout) {
    this.rootView = rootView;
    this.welraNorLoadingConstraintLayout = welraNorLoadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelraNorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelraNorLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root for bind, with parent's
    // layout params applied. The attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.welra_nor_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelraNorLoadingBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this cast is the only way bind can fail.
    ConstraintLayout welraNorLoadingConstraintLayout = (ConstraintLayout) rootView;

    return new WelraNorLoadingBinding((ConstraintLayout) rootView,
          welraNorLoadingConstraintLayout);
  }
}
