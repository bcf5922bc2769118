/*
 * Wraps the fragment_profile layout, whose FrameLayout root holds three included sub-layouts for
 * the loading, error and populated states, and keeps each one as its own nested binding. inflate
 * builds the view tree without attaching it, adds it to parent only when asked, and then hands it
 * to bind. bind looks up each child id in turn, wraps the view it finds, and throws a
 * NullPointerException naming the first id it cannot find.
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

import app.binding.ProfileLoadingBinding;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.fragment_profile.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProfileLoadingBinding profileLoadingLayout;

  @NonNull
  public final ProfileErrorBinding profileErrorLayout;

  /**
   * This is bound with FragmentProfilePopulatedBinding.bind, so every id that method requires must
   * also exist inside this included view, or that inner bind throws first.
   */
  @NonNull
  public final FragmentProfilePopulatedBinding profilePopulatedLayout;

  public FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ProfileLoadingBinding profileLoadingLayout,
      @NonNull ProfileErrorBinding profileErrorLayout,
      @NonNull FragmentProfilePopulatedBinding profilePopulatedLayout) {
    this.rootView = rootView;
    this.profileLoadingLayout = profileLoadingLayout;
    this.profileErrorLayout = profileErrorLayout;
    this.profilePopulatedLayout = profilePopulatedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout's own root view rather than
    // parent, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // parent is dereferenced when this is true, so a caller passing true must also pass a non-null
    // parent. The one-argument inflate passes null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.profileLoadingLayout;
      View profileLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLoadingLayout == null) {
        break missingId;
      }
      ProfileLoadingBinding binding_profileLoadingLayout = ProfileLoadingBinding.bind(profileLoadingLayout);

      id = R.id.profileErrorLayout;
      View profileErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileErrorLayout == null) {
        break missingId;
      }
      ProfileErrorBinding binding_profileErrorLayout = ProfileErrorBinding.bind(profileErrorLayout);

      id = R.id.profilePopulatedLayout;
      View profilePopulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePopulatedLayout == null) {
        break missingId;
      }
      FragmentProfilePopulatedBinding binding_profilePopulatedLayout = FragmentProfilePopulatedBinding.bind(profilePopulatedLayout);

      // The cast assumes the layout root is a FrameLayout; a root of any other type fails here
      // with ClassCastException.
      return new FragmentProfileBinding((FrameLayout) rootView,
          binding_profileLoadingLayout,
          binding_profileErrorLayout,
          binding_profilePopulatedLayout);
    }
    // id still holds the last value assigned before the break. For example, if only
    // profilePopulatedLayout is absent, id is R.id.profilePopulatedLayout, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
