/*
 * Wraps a stage_speaker_block view tree and exposes six required descendants: two text views,
 * three images and an inner ConstraintLayout. inflate only inflates the layout and hands the root
 * to bind. bind looks up the views by id in a fixed order and stops at the first one missing,
 * throwing an exception that names its resource.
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
 * Binding for layout/stage_speaker_block.xml, written by hand in the form that view binding generates.
 */
public final class StageSpeakerBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView lockerRoomSubtitle;

  @NonNull
  public final LockerRoomTextView lockerRoomTitle;

  @NonNull
  public final ImageView speakerBlockButton;

  @NonNull
  public final ImageView speakerBlockIcon;

  @NonNull
  public final ImageView speakerBlockImage;

  /**
   * bind finds this by id under the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout speakerBlockView;

  public StageSpeakerBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView lockerRoomSubtitle, @NonNull LockerRoomTextView lockerRoomTitle,
      @NonNull ImageView speakerBlockButton, @NonNull ImageView speakerBlockIcon,
      @NonNull ImageView speakerBlockImage, @NonNull ConstraintLayout speakerBlockView) {
    this.rootView = rootView;
    this.lockerRoomSubtitle = lockerRoomSubtitle;
    this.lockerRoomTitle = lockerRoomTitle;
    this.speakerBlockButton = speakerBlockButton;
    this.speakerBlockIcon = speakerBlockIcon;
    this.speakerBlockImage = speakerBlockImage;
    this.speakerBlockView = speakerBlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageSpeakerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageSpeakerBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stage_speaker_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageSpeakerBlockBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup sets id first, so a break leaves it naming exactly the view that was not found.
    missingId: {
      id = R.id.lockerRoomSubtitle;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result is assigned to the declared type, so a view of the wrong class fails with
      // ClassCastException.
      LockerRoomTextView lockerRoomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lockerRoomSubtitle == null) {
        break missingId;
      }
      id = R.id.lockerRoomTitle;
      LockerRoomTextView lockerRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockerRoomTitle == null) {
        break missingId;
      }
      id = R.id.speakerBlockButton;
      ImageView speakerBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerBlockButton == null) {
        break missingId;
      }
      id = R.id.speakerBlockIcon;
      ImageView speakerBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerBlockIcon == null) {
        break missingId;
      }
      id = R.id.speakerBlockImage;
      ImageView speakerBlockImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerBlockImage == null) {
        break missingId;
      }
      id = R.id.speakerBlockView;
      ConstraintLayout speakerBlockView = ViewBindings.findChildViewById(rootView, id);
      if (speakerBlockView == null) {
        break missingId;
      }
      // Reached only with all six children found; the cast needs a ConstraintLayout root.
      return new StageSpeakerBlockBinding((ConstraintLayout) rootView, lockerRoomSubtitle,
          lockerRoomTitle, speakerBlockButton, speakerBlockIcon, speakerBlockImage,
          speakerBlockView);
    }
    // Example: with the subtitle and title found but speakerBlockButton absent, the third check
    // breaks. The message then names the resource of R.id.speakerBlockButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
