/*
 * Binds the profile-account layout: a FrameLayout root containing loading, error and populated
 * sections, each wrapped in a nested binding. bind looks the sections up in that order, stops at
 * the first absent one and throws a NullPointerException naming its resource. Each section found
 * is bound through its own bind method. The populated section is bound with FooterBinding, so its
 * views are those that binding exposes.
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

import app.binding.FooterBinding;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.activity_profile_account.
 */
public final class ActivityProfileAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProfileAccountLoadingBinding profileAccountLoadingFragment;

  @NonNull
  public final ProfileAccountErrorBinding profileAccountErrorFragment;

  /**
   * Typed as FooterBinding; the populated section's views are reached through that binding's
   * fields.
   */
  @NonNull
  public final FooterBinding profileAccountPopulatedFragment;

  public ActivityProfileAccountBinding(@NonNull FrameLayout rootView,
      @NonNull ProfileAccountLoadingBinding profileAccountLoadingFragment,
      @NonNull ProfileAccountErrorBinding profileAccountErrorFragment,
      @NonNull FooterBinding profileAccountPopulatedFragment) {
    this.rootView = rootView;
    this.profileAccountLoadingFragment = profileAccountLoadingFragment;
    this.profileAccountErrorFragment = profileAccountErrorFragment;
    this.profileAccountPopulatedFragment = profileAccountPopulatedFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the root pick up layout params from it without being attached. The
    // manual addView happens only when attachToParent is true, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_profile_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAccountBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.profileAccountLoadingFragment;
      View profileAccountLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountLoadingFragment == null) {
        break missingId;
      }
      // Each section is bound as soon as it is found, so a failure while binding the loading
      // section throws before the error section is looked up.
      ProfileAccountLoadingBinding binding_profileAccountLoadingFragment = ProfileAccountLoadingBinding.bind(profileAccountLoadingFragment);

      id = R.id.profileAccountErrorFragment;
      View profileAccountErrorFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountErrorFragment == null) {
        break missingId;
      }
      ProfileAccountErrorBinding binding_profileAccountErrorFragment = ProfileAccountErrorBinding.bind(profileAccountErrorFragment);

      // This is the last lookup; a missing populated section leaves id as
      // R.id.profileAccountPopulatedFragment for the message.
      id = R.id.profileAccountPopulatedFragment;
      View profileAccountPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountPopulatedFragment == null) {
        break missingId;
      }
      FooterBinding binding_profileAccountPopulatedFragment = FooterBinding.bind(profileAccountPopulatedFragment);

      // The cast needs the layout's root to be a FrameLayout.
      return new ActivityProfileAccountBinding((FrameLayout) rootView,
          binding_profileAccountLoadingFragment,
          binding_profileAccountErrorFragment,
          binding_profileAccountPopulatedFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
