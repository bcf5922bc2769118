/*
 * Binds the following_populated layout: a root ConstraintLayout and one RecyclerView child.
 * inflate creates the tree without attaching it, optionally adds it to parent, and calls bind.
 * bind finds the RecyclerView by id and then stores the root in both rootView and
 * populatedConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/following_populated.xml, written by hand in the form that view binding generates.
 */
public final class FollowingPopulatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView followingRecyclerView;

  @NonNull
  public final ConstraintLayout populatedConstraintLayout;

  public FollowingPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView followingRecyclerView,
      @NonNull ConstraintLayout populatedConstraintLayout) {
    this.rootView = rootView;
    this.followingRecyclerView = followingRecyclerView;
    this.populatedConstraintLayout = populatedConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.following_populated, parent, false);
    // Reached only when attachToParent is true; a null parent then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingPopulatedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // With only one lookup, a break always means followingRecyclerView was not found, and id still
    // holds its value for the message.
    missingId: {
      id = R.id.followingRecyclerView;
      // The generic lookup casts to RecyclerView at assignment, so a view with this id but of
      // another class throws ClassCastException rather than being treated as missing.
      RecyclerView followingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followingRecyclerView == null) {
        break missingId;
      }
      return new FollowingPopulatedBinding((ConstraintLayout) rootView, followingRecyclerView,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
