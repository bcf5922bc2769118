/*
 * Inflates a follow-list item and binds four child views of its ConstraintLayout root into final
 * fields. Both inflate overloads end in bind, which checks the ids in a fixed order and builds the
 * binding only when all of them are present. The first missing id is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

/**
 * Binding for layout/item_follow.xml, written by hand in the form that view binding generates.
 */
public final class ItemFollowBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomSelectionButton followButton;

  @NonNull
  public final LockerRoomTextView fullNameTextView;

  @NonNull
  public final ImageView profilePictureImageView;

  @NonNull
  public final LockerRoomTextView profileUserName;

  /**
   * Accepts the views as given; only bind ensures they come from the same inflated tree.
   */
  public ItemFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomSelectionButton followButton, @NonNull LockerRoomTextView fullNameTextView,
      @NonNull ImageView profilePictureImageView, @NonNull LockerRoomTextView profileUserName) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.fullNameTextView = fullNameTextView;
    this.profilePictureImageView = profilePictureImageView;
    this.profileUserName = profileUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the item view itself; with attach set to true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // The checks run in this order: followButton, fullNameTextView, profilePictureImageView,
      // profileUserName. For example, if the last two are both missing, profilePictureImageView's
      // id is reported.
      id = R.id.followButton;
      LockerRoomSelectionButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }
      id = R.id.fullNameTextView;
      LockerRoomTextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }
      id = R.id.profilePictureImageView;
      ImageView profilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureImageView == null) {
        break missingId;
      }
      id = R.id.profileUserName;
      LockerRoomTextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }
      // The root is cast only after all four lookups succeed, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new ItemFollowBinding((ConstraintLayout) rootView, followButton, fullNameTextView,
          profilePictureImageView, profileUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
