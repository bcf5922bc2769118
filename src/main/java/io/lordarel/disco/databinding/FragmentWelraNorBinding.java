/*
 * Binds a FrameLayout root holding three included sub-layouts, exposed as WelraNorLoadingBinding,
 * WelraNorEmptyBinding and WelraNorPopulatedBinding. inflate builds the tree detached, optionally
 * adds it to parent, and then calls bind. bind looks up each child id in order, wraps it in its
 * nested binding, and throws a NullPointerException naming the first id it does not find.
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
 * Binding for R.layout.fragment_all_orbits, the layout the all-groups fragment is created with.
 */
public final class FragmentWelraNorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The name ends in Fragment, but the field holds a nested view binding over an included view,
   * not a fragment instance; the same holds for the two fields below.
   */
  @NonNull
  public final WelraNorLoadingBinding welraNorLoadingFragment;

  @NonNull
  public final WelraNorEmptyBinding welraNorEmptyFragment;

  @NonNull
  public final WelraNorPopulatedBinding welraNorPopulatedFragment;

  public FragmentWelraNorBinding(@NonNull FrameLayout rootView,
      @NonNull WelraNorLoadingBinding welraNorLoadingFragment,
      @NonNull WelraNorEmptyBinding welraNorEmptyFragment,
      @NonNull WelraNorPopulatedBinding welraNorPopulatedFragment) {
    this.rootView = rootView;
    this.welraNorLoadingFragment = welraNorLoadingFragment;
    this.welraNorEmptyFragment = welraNorEmptyFragment;
    this.welraNorPopulatedFragment = welraNorPopulatedFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelraNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelraNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource used here does not share the class's name. attachToRoot false makes
    // inflate return that layout's own root.
    View root = inflater.inflate(R.layout.fragment_all_orbits, parent, false);
    // A true flag requires a non-null parent, since parent is dereferenced on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelraNorBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // A missing id breaks to the throw below. Each found view is bound by its nested class before
    // the next id is searched, in the order loading, empty, populated.
    missingId: {
      id = R.id.welraNorLoadingFragment;
      View welraNorLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (welraNorLoadingFragment == null) {
        break missingId;
      }
      WelraNorLoadingBinding binding_welraNorLoadingFragment = WelraNorLoadingBinding.bind(welraNorLoadingFragment);

      id = R.id.welraNorEmptyFragment;
      View welraNorEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (welraNorEmptyFragment == null) {
        break missingId;
      }
      WelraNorEmptyBinding binding_welraNorEmptyFragment = WelraNorEmptyBinding.bind(welraNorEmptyFragment);

      id = R.id.welraNorPopulatedFragment;
      View welraNorPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (welraNorPopulatedFragment == null) {
        break missingId;
      }
      WelraNorPopulatedBinding binding_welraNorPopulatedFragment = WelraNorPopulatedBinding.bind(welraNorPopulatedFragment);

      // Reached only when all three lookups succeed. The cast requires the inflated root to be a
      // FrameLayout.
      return new FragmentWelraNorBinding((FrameLayout) rootView,
          binding_welraNorLoadingFragment,
          binding_welraNorEmptyFragment,
          binding_welraNorPopulatedFragment);
    }
    // For example, if welraNorPopulatedFragment is absent, the first two lookups succeed and id
    // was last set to R.id.welraNorPopulatedFragment, so that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
