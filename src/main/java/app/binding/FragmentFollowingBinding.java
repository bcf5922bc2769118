/*
 * Wraps the following screen's root together with two nested bindings, one for its loading section
 * and one for its populated section. Each section is found by id under the root and bound by its
 * own binding class. inflate builds R.layout.fragment_following and passes the root to bind. bind
 * looks up the two sections in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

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
 * Binding for layout/fragment_following.xml, written by hand in the form that view binding generates.
 */
public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object for the included loading section rather than a view; its views are reached
   * through this object.
   */
  @NonNull
  public final FollowingLoadingBinding followingFragmentLoadingFragment;

  @NonNull
  public final FollowingPopulatedBinding followingFragmentPopulatedFragment;

  public FragmentFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowingLoadingBinding followingFragmentLoadingFragment,
      @NonNull FollowingPopulatedBinding followingFragmentPopulatedFragment) {
    this.rootView = rootView;
    this.followingFragmentLoadingFragment = followingFragmentLoadingFragment;
    this.followingFragmentPopulatedFragment = followingFragmentPopulatedFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens below
    // when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // Setting id before the lookup keeps the failing id available for the message after a break.
      id = R.id.followingFragmentLoadingFragment;
      View followingFragmentLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (followingFragmentLoadingFragment == null) {
        break missingId;
      }
      // The loading section is bound before the populated section is looked up, so a failure
      // inside FollowingLoadingBinding surfaces first.
      FollowingLoadingBinding binding_followingFragmentLoadingFragment = FollowingLoadingBinding.bind(followingFragmentLoadingFragment);
      id = R.id.followingFragmentPopulatedFragment;
      View followingFragmentPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (followingFragmentPopulatedFragment == null) {
        break missingId;
      }
      FollowingPopulatedBinding binding_followingFragmentPopulatedFragment = FollowingPopulatedBinding.bind(followingFragmentPopulatedFragment);
      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentFollowingBinding((ConstraintLayout) rootView,
          binding_followingFragmentLoadingFragment, binding_followingFragmentPopulatedFragment);
    }
    // Turns the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
