/*
 * Binds the change-password layout, whose FrameLayout root holds three included sections for the
 * loading, error and populated states. bind finds each section by id in the order loading, error,
 * populated, and wraps each one in its own binding through that binding's bind. A failure inside a
 * section therefore surfaces from the nested bind. The first section not found stops the search
 * and is reported by resource name in a NullPointerException.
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
 * Binding for R.layout.activity_change_password.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each section field holds the nested binding, not the raw view; reach the section's views
   * through it.
   */
  @NonNull
  public final ChangePasswordLoadingBinding changePasswordLoadingFragment;

  @NonNull
  public final ChangePasswordErrorBinding changePasswordErrorFragment;

  @NonNull
  public final ChangePasswordPopulatedBinding changePasswordPopulatedFragment;

  public ActivityChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ChangePasswordLoadingBinding changePasswordLoadingFragment,
      @NonNull ChangePasswordErrorBinding changePasswordErrorFragment,
      @NonNull ChangePasswordPopulatedBinding changePasswordPopulatedFragment) {
    this.rootView = rootView;
    this.changePasswordLoadingFragment = changePasswordLoadingFragment;
    this.changePasswordErrorFragment = changePasswordErrorFragment;
    this.changePasswordPopulatedFragment = changePasswordPopulatedFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root's layout params come from it. The root is added by hand
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.changePasswordLoadingFragment;
      View changePasswordLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLoadingFragment == null) {
        break missingId;
      }
      ChangePasswordLoadingBinding binding_changePasswordLoadingFragment = ChangePasswordLoadingBinding.bind(changePasswordLoadingFragment);

      // id is reassigned before each lookup so that a break reports this view; a missing error
      // section, for example, leaves id as R.id.changePasswordErrorFragment.
      id = R.id.changePasswordErrorFragment;
      View changePasswordErrorFragment = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordErrorFragment == null) {
        break missingId;
      }
      ChangePasswordErrorBinding binding_changePasswordErrorFragment = ChangePasswordErrorBinding.bind(changePasswordErrorFragment);

      id = R.id.changePasswordPopulatedFragment;
      View changePasswordPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPopulatedFragment == null) {
        break missingId;
      }
      ChangePasswordPopulatedBinding binding_changePasswordPopulatedFragment = ChangePasswordPopulatedBinding.bind(changePasswordPopulatedFragment);

      // The cast needs the layout's root to be a FrameLayout.
      return new ActivityChangePasswordBinding((FrameLayout) rootView,
          binding_changePasswordLoadingFragment,
          binding_changePasswordErrorFragment,
          binding_changePasswordPopulatedFragment);
    }
    // getResourceName gives the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
