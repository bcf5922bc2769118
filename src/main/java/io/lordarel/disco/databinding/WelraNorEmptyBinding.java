/*
 * Wraps the welra_nor_empty layout, binding just its root ConstraintLayout under two field names.
 * inflate creates the tree and hands the root to bind, which only casts it. No id lookups happen,
 * so the one failure is a ClassCastException for a root of another type.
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
 * Binding for R.layout.welra_nor_empty.
 */
public final class WelraNorEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout welraNorEmptyConstraintLayout;

  public WelraNorEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout welraNorEmptyConstraintLayout) {
    this.rootView = rootView;
    this.welraNorEmptyConstraintLayout = welraNorEmptyConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelraNorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelraNorEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returning the inflated root needs attachToRoot false, while parent still provides layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.welra_nor_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelraNorEmptyBinding bind(@NonNull View rootView) {
    // The cast is the whole of the validation bind performs.
    ConstraintLayout welraNorEmptyConstraintLayout = (ConstraintLayout) rootView;

    return new WelraNorEmptyBinding((ConstraintLayout) rootView,
          welraNorEmptyConstraintLayout);
  }
}
