/*
 * Wraps the item_speaker_stage_user layout, a row with a name text view and a profile image, in
 * typed fields. inflate builds the view tree and passes its root to bind, which resolves
 * fullNameTextView and then profilePictureImageView, throwing for the first one missing. It has
 * the same view ids and types as ItemListenerStageUserBinding but inflates its own layout
 * resource.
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

/**
 * Binding for R.layout.item_speaker_stage_user.
 */
public final class ItemSpeakerStageUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView fullNameTextView;

  @NonNull
  public final ImageView profilePictureImageView;

  public ItemSpeakerStageUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView fullNameTextView,
      @NonNull ImageView profilePictureImageView) {
    this.rootView = rootView;
    this.fullNameTextView = fullNameTextView;
    this.profilePictureImageView = profilePictureImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakerStageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The view returned here has no parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakerStageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false defers attaching, so the root is added at most once, by the addView below; a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_speaker_stage_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakerStageUserBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Breaking out carries the failing id to the throw; with both children absent the error names
    // fullNameTextView, the first looked up.
    missingId: {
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

      // The root cast requires a ConstraintLayout root.
      return new ItemSpeakerStageUserBinding((ConstraintLayout) rootView,
          fullNameTextView,
          profilePictureImageView);
    }
    // The message uses the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
