/*
 * Binds a message row with a profile picture, a name, a duration label and the message text. The
 * static bind method resolves each child by resource ID in a fixed order and throws a
 * NullPointerException naming the first absent view. Otherwise it builds the binding, passing the
 * root view as both root and container.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileMessageBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final LockerRoomTextView durationText;

  @NonNull public final LockerRoomTextView fullNameText;

  @NonNull public final ConstraintLayout container;

  @NonNull public final LockerRoomTextView messageText;

  @NonNull public final ImageView profilePicture;

  public ProfileMessageBinding(
      @NonNull ConstraintLayout root,
      @NonNull LockerRoomTextView durationText,
      @NonNull LockerRoomTextView fullNameText,
      @NonNull ConstraintLayout container,
      @NonNull LockerRoomTextView messageText,
      @NonNull ImageView profilePicture) {
    this.root = root;
    this.durationText = durationText;
    this.fullNameText = fullNameText;
    this.container = container;
    this.messageText = messageText;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProfileMessageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception below can name the view that was not found.
    int id;
    missingId:
    {
      id = R.id.durationTextView;
      LockerRoomTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.fullNameTextView;
      LockerRoomTextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      // container is the root view itself, cast only after the first two lookups, so a root that
      // is not a ConstraintLayout throws ClassCastException here, and only if those two views were
      // found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.messageTextView;
      LockerRoomTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.profilePictureImageView;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      // root and container are the same object, so changing layout or visibility through either
      // field affects the whole row.
      return new ProfileMessageBinding(
          (ConstraintLayout) rootView,
          durationText,
          fullNameText,
          container,
          messageText,
          profilePicture);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
