/*
 * Gives typed access to the activity_geoblocked view tree: a FrameLayout root plus two included
 * sub-layouts, each exposed through its own binding object. Both inflate overloads end in bind,
 * which can also be called on a tree that already exists. bind resolves the two included roots by
 * id in a fixed order and passes each to the nested binding's bind. It throws a
 * NullPointerException naming the first id it cannot find, so an instance from bind has every
 * field set.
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
 * Binding for R.layout.activity_geoblocked.
 */
public final class ActivityGeoblockedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JalteviaLoadingBinding jalteviaLoadingFragment;

  @NonNull
  public final JalteviaPopulatedBinding jalteviaPopulatedFragment;

  public ActivityGeoblockedBinding(@NonNull FrameLayout rootView,
      @NonNull JalteviaLoadingBinding jalteviaLoadingFragment,
      @NonNull JalteviaPopulatedBinding jalteviaPopulatedFragment) {
    this.rootView = rootView;
    this.jalteviaLoadingFragment = jalteviaLoadingFragment;
    this.jalteviaPopulatedFragment = jalteviaPopulatedFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoblockedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-generated LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoblockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; parent, when given, still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_geoblocked, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoblockedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.jalteviaLoadingFragment;
      View jalteviaLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (jalteviaLoadingFragment == null) {
        break missingId;
      }
      // The nested bind can throw on its own for a view missing inside the included layout.
      JalteviaLoadingBinding binding_jalteviaLoadingFragment = JalteviaLoadingBinding.bind(jalteviaLoadingFragment);

      id = R.id.jalteviaPopulatedFragment;
      View jalteviaPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (jalteviaPopulatedFragment == null) {
        break missingId;
      }
      JalteviaPopulatedBinding binding_jalteviaPopulatedFragment = JalteviaPopulatedBinding.bind(jalteviaPopulatedFragment);

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityGeoblockedBinding((FrameLayout) rootView,
          binding_jalteviaLoadingFragment,
          binding_jalteviaPopulatedFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
