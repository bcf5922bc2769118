/*
 * Holds a speaker request row from item_speaker_request: a profile picture, a full name, and
 * accept and reject icons under a ConstraintLayout root. inflate builds the tree and defers to
 * bind. bind looks up each of the four children by id and returns the binding, or throws a
 * NullPointerException carrying the resource name of the first missing id.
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
 * Binding for layout/item_speaker_request.xml, written by hand in the form that view binding generates.
 */
public final class ItemSpeakerRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acceptImageView;

  @NonNull
  public final LockerRoomTextView fullNameTextView;

  @NonNull
  public final ImageView profilePictureImageView;

  @NonNull
  public final ImageView rejectImageView;

  public ItemSpeakerRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptImageView, @NonNull LockerRoomTextView fullNameTextView,
      @NonNull ImageView profilePictureImageView, @NonNull ImageView rejectImageView) {
    this.rootView = rootView;
    this.acceptImageView = acceptImageView;
    this.fullNameTextView = fullNameTextView;
    this.profilePictureImageView = profilePictureImageView;
    this.rejectImageView = rejectImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakerRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so parent must
    // not be null when it is true.
    View root = inflater.inflate(R.layout.item_speaker_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakerRequestBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Lookup order is accept, full name, profile picture, reject. The exception reports the first
    // of these that is absent.
    missingId: {
      id = R.id.acceptImageView;
      ImageView acceptImageView = ViewBindings.findChildViewById(rootView, id);
      if (acceptImageView == null) {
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
      id = R.id.rejectImageView;
      ImageView rejectImageView = ViewBindings.findChildViewById(rootView, id);
      if (rejectImageView == null) {
        break missingId;
      }
      // Casting the root fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemSpeakerRequestBinding((ConstraintLayout) rootView, acceptImageView,
          fullNameTextView, profilePictureImageView, rejectImageView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing rejectImageView is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
