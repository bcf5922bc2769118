/*
 * Binds the change-password loading layout, which has no child views to find. bind only casts the
 * root, so it never throws the missing-view NullPointerException, and both fields hold the same
 * ConstraintLayout.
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
 * Binding for R.layout.change_password_loading.
 */
public final class ChangePasswordLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changePasswordLoadingConstraintLayout;

  public ChangePasswordLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changePasswordLoadingConstraintLayout) {
    this.rootView = rootView;
    this.changePasswordLoadingConstraintLayout = changePasswordLoadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and the view is added only when attachToParent is
    // true. A null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.change_password_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordLoadingBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, and this cast is the only check
    // bind makes.
    ConstraintLayout changePasswordLoadingConstraintLayout = (ConstraintLayout) rootView;

    return new ChangePasswordLoadingBinding((ConstraintLayout) rootView,
          changePasswordLoadingConstraintLayout);
  }
}
