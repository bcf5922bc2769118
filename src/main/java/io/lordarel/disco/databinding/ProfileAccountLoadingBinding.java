/*
 * Wraps the profile_account_loading layout and exposes nothing but its root FrameLayout. inflate
 * creates the tree and bind only casts the root, so no child id can be missing.
 */
package io.lordarel.disco.databinding;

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
 * Binding for R.layout.profile_account_loading.
 */
public final class ProfileAccountLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ProfileAccountLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAccountLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAccountLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params. When
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.profile_account_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAccountLoadingBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root view is not a FrameLayout.
    return new ProfileAccountLoadingBinding((FrameLayout) rootView);
  }
}
