/*
 * Binds a ConstraintLayout-rooted message row with a profile image and three LockerRoomTextView
 * children: message, timestamp and user name. inflate creates the layout, optionally attaches it,
 * and passes the root to bind. bind looks up the four children by id in constructor order and
 * either builds the binding with all of them or throws naming the first missing one. Every field
 * is final, so the binding keeps the views found at bind time.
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
 * Binding for layout/stage_latest_message.xml, written by hand in the form that view binding generates.
 */
public final class StageLatestMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView messageTextView;

  @NonNull
  public final ImageView profilePictureImageView;

  @NonNull
  public final LockerRoomTextView timestampTextView;

  @NonNull
  public final LockerRoomTextView userNameTextView;

  public StageLatestMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView messageTextView, @NonNull ImageView profilePictureImageView,
      @NonNull LockerRoomTextView timestampTextView, @NonNull LockerRoomTextView userNameTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.profilePictureImageView = profilePictureImageView;
    this.timestampTextView = timestampTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageLatestMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageLatestMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching so that bind receives the
    // inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stage_latest_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageLatestMessageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup sets id before searching, and a miss breaks to the throw after this block. The
    // throw therefore names the view that was not found, and the later lookups are skipped.
    missingId: {
      // The order is message, profile picture, timestamp, then user name. With both the timestamp
      // and user name absent, only timestampTextView is reported.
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
      id = R.id.timestampTextView;
      LockerRoomTextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextView == null) {
        break missingId;
      }
      id = R.id.userNameTextView;
      LockerRoomTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }
      // Reached only when all four lookups returned a view. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new StageLatestMessageBinding((ConstraintLayout) rootView, messageTextView,
          profilePictureImageView, timestampTextView, userNameTextView);
    }
    // For example, a layout without the user name view leaves id at R.id.userNameTextView, so the
    // message ends in id/userNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
