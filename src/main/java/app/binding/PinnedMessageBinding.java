/*
 * Binds a pinned-message layout under a ConstraintLayout root: profile picture, full name,
 * duration, message text, a gif image and collapse, expand and unexpand image views. Both inflate
 * overloads end in bind, which resolves every child by id in alphabetical order of the ids and
 * throws on the first one absent, naming its resource. The root stays private and is reached
 * through getRoot.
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
 * Binding for layout/pinned_message.xml, written by hand in the form that view binding generates.
 */
public final class PinnedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final LockerRoomTextView durationTextView;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final LockerRoomTextView fullNameTextView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final LockerRoomTextView messageTextView;

  @NonNull
  public final ImageView profilePictureImageView;

  @NonNull
  public final ImageView unexpandButton;

  /**
   * Most parameters are ImageView or LockerRoomTextView in mixed order, so an argument swapped in
   * bind would compile yet bind the wrong view.
   */
  public PinnedMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView collapseButton,
      @NonNull LockerRoomTextView durationTextView, @NonNull ImageView expandButton,
      @NonNull LockerRoomTextView fullNameTextView, @NonNull ImageView gifImageView,
      @NonNull LockerRoomTextView messageTextView, @NonNull ImageView profilePictureImageView,
      @NonNull ImageView unexpandButton) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.durationTextView = durationTextView;
    this.expandButton = expandButton;
    this.fullNameTextView = fullNameTextView;
    this.gifImageView = gifImageView;
    this.messageTextView = messageTextView;
    this.profilePictureImageView = profilePictureImageView;
    this.unexpandButton = unexpandButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is created detached, with layout params from parent; it joins parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pinned_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedMessageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.collapseButton;
      // findChildViewById searches below rootView and yields null for an absent id, which the
      // break turns into the exception below; a match of another class throws ClassCastException
      // instead.
      ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }
      id = R.id.durationTextView;
      LockerRoomTextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }
      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }
      id = R.id.fullNameTextView;
      LockerRoomTextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }
      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }
      id = R.id.messageTextView;
      LockerRoomTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }
      id = R.id.profilePictureImageView;
      ImageView profilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureImageView == null) {
        break missingId;
      }
      id = R.id.unexpandButton;
      // The last lookup, so reaching the constructor means all eight views were found.
      ImageView unexpandButton = ViewBindings.findChildViewById(rootView, id);
      if (unexpandButton == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PinnedMessageBinding((ConstraintLayout) rootView, collapseButton, durationTextView,
          expandButton, fullNameTextView, gifImageView, messageTextView, profilePictureImageView,
          unexpandButton);
    }
    // Reached only by break; for a layout missing gifImageView, id is R.id.gifImageView and the
    // views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
