/*
 * Gives typed access to the activity_profile_settings view tree: a FrameLayout root holding two
 * included sub-layouts, one for loading and one for populated content, each held as its own
 * binding. The inflate overloads build the tree and call bind, which can also wrap an existing
 * tree. bind finds the loading root, then the populated root, and binds each. It throws a
 * NullPointerException with the name of the first missing id.
 */
package databinding;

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
 * Binding for R.layout.activity_profile_settings.
 */
public final class ActivityProfileSettingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProfileSettingsLoadingBinding profileSettingsLoadingFragment;

  @NonNull
  public final ProfileSettingsPopulatedBinding profileSettingsPopulatedFragment;

  public ActivityProfileSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ProfileSettingsLoadingBinding profileSettingsLoadingFragment,
      @NonNull ProfileSettingsPopulatedBinding profileSettingsPopulatedFragment) {
    this.rootView = rootView;
    this.profileSettingsLoadingFragment = profileSettingsLoadingFragment;
    this.profileSettingsPopulatedFragment = profileSettingsPopulatedFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root receives no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root; attaching is done below only on request.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.profileSettingsLoadingFragment;
      View profileSettingsLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsLoadingFragment == null) {
        break missingId;
      }
      // The nested bind runs before the populated lookup, so a failure inside the loading layout
      // surfaces first.
      ProfileSettingsLoadingBinding binding_profileSettingsLoadingFragment = ProfileSettingsLoadingBinding.bind(profileSettingsLoadingFragment);

      id = R.id.profileSettingsPopulatedFragment;
      View profileSettingsPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPopulatedFragment == null) {
        break missingId;
      }
      ProfileSettingsPopulatedBinding binding_profileSettingsPopulatedFragment = ProfileSettingsPopulatedBinding.bind(profileSettingsPopulatedFragment);

      // The cast requires a FrameLayout root, otherwise ClassCastException.
      return new ActivityProfileSettingsBinding((FrameLayout) rootView,
          binding_profileSettingsLoadingFragment,
          binding_profileSettingsPopulatedFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
