/*
 * Binds the profile loading layout, whose children are all held as plain View, under a
 * ConstraintLayout root that doubles as profileLoadingConstraintLayout. inflate creates the tree
 * and bind resolves each child by id in a fixed order, throwing on the first one absent. Because
 * the fields are typed View, the lookups accept any view class under the expected ids, so the only
 * type check is the cast of the root.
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
 * Binding for layout/profile_loading.xml, written by hand in the form that view binding generates.
 */
public final class ProfileLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bioTextLoader;

  @NonNull
  public final View followersTextLoader;

  @NonNull
  public final View followingTextLoader;

  @NonNull
  public final ConstraintLayout profileLoadingConstraintLayout;

  @NonNull
  public final View fullNameLoader;

  @NonNull
  public final View optionsButton;

  @NonNull
  public final View profileEditButtonLoader;

  @NonNull
  public final View profileVerifiedIconLoader;

  @NonNull
  public final View usernameTextLoader;

  /**
   * bind passes rootView both first and as profileLoadingConstraintLayout, so those two fields
   * alias one view; since nearly every parameter is a View, argument order alone ties each field
   * to its id, and a swap compiles silently.
   */
  public ProfileLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull View bioTextLoader,
      @NonNull View followersTextLoader, @NonNull View followingTextLoader,
      @NonNull ConstraintLayout profileLoadingConstraintLayout, @NonNull View fullNameLoader,
      @NonNull View optionsButton, @NonNull View profileEditButtonLoader,
      @NonNull View profileVerifiedIconLoader, @NonNull View usernameTextLoader) {
    this.rootView = rootView;
    this.bioTextLoader = bioTextLoader;
    this.followersTextLoader = followersTextLoader;
    this.followingTextLoader = followingTextLoader;
    this.profileLoadingConstraintLayout = profileLoadingConstraintLayout;
    this.fullNameLoader = fullNameLoader;
    this.optionsButton = optionsButton;
    this.profileEditButtonLoader = profileEditButtonLoader;
    this.profileVerifiedIconLoader = profileVerifiedIconLoader;
    this.usernameTextLoader = usernameTextLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLoadingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.bioTextLoader;
      // Assigned to View, so a match of any class is accepted; a null result means no descendant
      // carries the id.
      View bioTextLoader = ViewBindings.findChildViewById(rootView, id);
      if (bioTextLoader == null) {
        break missingId;
      }
      id = R.id.followersTextLoader;
      View followersTextLoader = ViewBindings.findChildViewById(rootView, id);
      if (followersTextLoader == null) {
        break missingId;
      }
      id = R.id.followingTextLoader;
      View followingTextLoader = ViewBindings.findChildViewById(rootView, id);
      if (followingTextLoader == null) {
        break missingId;
      }
      id = R.id.fullNameLoader;
      View fullNameLoader = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLoader == null) {
        break missingId;
      }
      id = R.id.optionsButton;
      // optionsButton is also held as View, so its class is never checked.
      View optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }
      id = R.id.profileEditButtonLoader;
      View profileEditButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (profileEditButtonLoader == null) {
        break missingId;
      }
      id = R.id.profileVerifiedIconLoader;
      View profileVerifiedIconLoader = ViewBindings.findChildViewById(rootView, id);
      if (profileVerifiedIconLoader == null) {
        break missingId;
      }
      id = R.id.usernameTextLoader;
      View usernameTextLoader = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextLoader == null) {
        break missingId;
      }
      // Only this cast can throw ClassCastException, when the root is not a ConstraintLayout.
      return new ProfileLoadingBinding((ConstraintLayout) rootView, bioTextLoader,
          followersTextLoader, followingTextLoader, (ConstraintLayout) rootView, fullNameLoader,
          optionsButton, profileEditButtonLoader, profileVerifiedIconLoader, usernameTextLoader);
    }
    // id holds the failing lookup's id; for example, with fullNameLoader absent the message names
    // R.id.fullNameLoader and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
