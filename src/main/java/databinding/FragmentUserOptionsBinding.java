/*
 * Wraps the fragment_user_options layout, which holds two included child layouts: a loading one
 * and a populated one. inflate builds the tree and calls bind. bind looks up the loading layout
 * first and the populated layout second, binding each through its own binding class before
 * building the result. The first id not found is reported in a NullPointerException. getRoot
 * returns the FrameLayout root.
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
 * Binding for R.layout.fragment_user_options.
 */
public final class FragmentUserOptionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserOptionsLoadingBinding userOptionDialogFragmentLoadingLayout;

  @NonNull
  public final UserOptionsPopulatedBinding userOptionDialogFragmentPopulatedLayout;

  public FragmentUserOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull UserOptionsLoadingBinding userOptionDialogFragmentLoadingLayout,
      @NonNull UserOptionsPopulatedBinding userOptionDialogFragmentPopulatedLayout) {
    this.rootView = rootView;
    this.userOptionDialogFragmentLoadingLayout = userOptionDialogFragmentLoadingLayout;
    this.userOptionDialogFragmentPopulatedLayout = userOptionDialogFragmentPopulatedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps parent's layout parameters but defers attachment to the explicit
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOptionsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Lookups run in a fixed order. If both children are missing, the break happens at the loading
    // layout, so only userOptionDialogFragmentLoadingLayout is named in the message.
    missingId: {
      id = R.id.userOptionDialogFragmentLoadingLayout;
      View userOptionDialogFragmentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (userOptionDialogFragmentLoadingLayout == null) {
        break missingId;
      }
      // Binding the included layout resolves its own children now; a failure there throws before
      // the populated layout is even looked up.
      UserOptionsLoadingBinding binding_userOptionDialogFragmentLoadingLayout = UserOptionsLoadingBinding.bind(userOptionDialogFragmentLoadingLayout);

      id = R.id.userOptionDialogFragmentPopulatedLayout;
      View userOptionDialogFragmentPopulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (userOptionDialogFragmentPopulatedLayout == null) {
        break missingId;
      }
      UserOptionsPopulatedBinding binding_userOptionDialogFragmentPopulatedLayout = UserOptionsPopulatedBinding.bind(userOptionDialogFragmentPopulatedLayout);

      // The root cast requires a FrameLayout, and the arguments follow the constructor's order:
      // loading, then populated.
      return new FragmentUserOptionsBinding((FrameLayout) rootView,
          binding_userOptionDialogFragmentLoadingLayout,
          binding_userOptionDialogFragmentPopulatedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
