/*
 * Holds the views of the item_notification_warmup_started layout. It uses the same three view ids
 * and types as ItemNotificationRoomInviteBinding, including one named roomInviteButton, but
 * inflates its own layout resource. inflate builds the tree, bind resolves actionDescription,
 * profilePictureImageView and roomInviteButton in that order, and the constructor keeps them in
 * final fields with the root. A missing child stops bind with an exception naming it.
 */
package databinding;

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
 * Binding for R.layout.item_notification_warmup_started.
 */
public final class ItemNotificationWarmupStartedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView actionDescription;

  @NonNull
  public final ImageView profilePictureImageView;

  @NonNull
  public final LockerRoomSelectionButton roomInviteButton;

  public ItemNotificationWarmupStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView actionDescription,
      @NonNull ImageView profilePictureImageView,
      @NonNull LockerRoomSelectionButton roomInviteButton) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.profilePictureImageView = profilePictureImageView;
    this.roomInviteButton = roomInviteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationWarmupStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have nothing to build params against until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationWarmupStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get params suited to it;
    // addView below attaches only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_notification_warmup_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationWarmupStartedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // If profilePictureImageView is missing, the break leaves id at R.id.profilePictureImageView
    // and roomInviteButton is never looked up.
    missingId: {
      id = R.id.actionDescription;
      LockerRoomTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.profilePictureImageView;
      ImageView profilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureImageView == null) {
        break missingId;
      }

      id = R.id.roomInviteButton;
      // The found view is assigned as a LockerRoomSelectionButton, so a view of another class with
      // this id raises ClassCastException.
      LockerRoomSelectionButton roomInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (roomInviteButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast requires a ConstraintLayout.
      return new ItemNotificationWarmupStartedBinding((ConstraintLayout) rootView,
          actionDescription,
          profilePictureImageView,
          roomInviteButton);
    }
    // The id is turned into its full resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
