/*
 * Inflates a discussion item layout and binds five child views of its ConstraintLayout root into
 * public final fields. The root is public here too, as the field root, and getRoot returns that
 * same object. bind runs the lookups in a fixed order and stops at the first missing id, which the
 * NullPointerException names. When all are found, it passes them to the constructor.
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

/**
 * Binding for layout/item_discussion_image.xml, written by hand in the form that view binding generates.
 */
public final class ImageItemBinding implements ViewBinding {
  /**
   * Public, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LockerRoomTextView durationText;

  @NonNull
  public final LockerRoomTextView fullNameText;

  @NonNull
  public final ImageView container;

  @NonNull
  public final LockerRoomTextView messageText;

  @NonNull
  public final ImageView profilePicture;

  /**
   * The constructor parameter is named rootView but is stored in root.
   */
  public ImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView durationText, @NonNull LockerRoomTextView fullNameText,
      @NonNull ImageView container, @NonNull LockerRoomTextView messageText,
      @NonNull ImageView profilePicture) {
    this.root = rootView;
    this.durationText = durationText;
    this.fullNameText = fullNameText;
    this.container = container;
    this.messageText = messageText;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below so that bind
    // receives the inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_discussion_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // Field names differ from the ids they are read from: durationText comes from
      // durationTextView, fullNameText from fullNameTextView, messageText from messageTextView and
      // profilePicture from profilePictureImageView.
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
      // The ImageView stored as container is the one with id gifImageView.
      id = R.id.gifImageView;
      ImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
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
      // The root is cast last, so a wrong root type is noticed only after all five children were
      // found.
      return new ImageItemBinding((ConstraintLayout) rootView, durationText, fullNameText,
          container, messageText, profilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
